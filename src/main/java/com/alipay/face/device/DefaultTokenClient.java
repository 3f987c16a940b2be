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
			DeviceTokenClient devicetokenclient = DeviceTokenClient.getInstance(context);
			devicetokenclient.initToken("zorro", "", new DefaultTokenCallback(callback));
			return;
		} catch (NoClassDefFoundError noclassdeffounderror) {
			;
		}
		if (callback != null)
			callback.onResult("", -1);
	}

	@Override
	public final String getToken() {
		String s;
		try {
			DeviceTokenClient devicetokenclient = DeviceTokenClient.getInstance(context);

			s = devicetokenclient.getTokenResult().apdidToken;
		} catch (NoClassDefFoundError noclassdeffounderror) {
			return "";
		}
		return s;
	}
}
