/*
 * Gets a device token from DeviceTokenClient under the "zorro" identifier, and falls back to an
 * empty token when that class is missing at runtime.
 */
package com.alipay.face.device;

import android.content.Context;

import com.alipay.deviceid.DeviceTokenClient;

import common.TokenClient;

public final class DefaultTokenClient extends TokenClient {

	public DefaultTokenClient(Context context) {
		super(context);
	}

	@Override
	public final void requestToken(TokenApi.Callback callback) {
		try {
			DeviceTokenClient.getInstance(context).initToken("zorro", "", new DefaultTokenCallback(callback));
			return;
		} catch (NoClassDefFoundError noclassdeffounderror) {
			// When the class can't be loaded, control falls through and reports an empty token
			// with code -1 to the callback, if there is one.
			;
		}
		if (callback != null)
			callback.onResult("", -1);
	}

	@Override
	public final String getToken() {
		try {
			return DeviceTokenClient.getInstance(context).getTokenResult().apdidToken;
		} catch (NoClassDefFoundError noclassdeffounderror) {
			return "";
		}
	}
}
