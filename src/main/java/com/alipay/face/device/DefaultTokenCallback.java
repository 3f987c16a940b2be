/*
 * Hands each init result, token and code, on unchanged to a TokenApi.Callback, and drops it when
 * that callback is null.
 */
package com.alipay.face.device;

import com.alipay.deviceid.DeviceTokenClient;

class DefaultTokenCallback implements DeviceTokenClient.InitResultListener {

	private final TokenApi.Callback callback;

	DefaultTokenCallback(TokenApi.Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(String token, int code) {
		if (callback != null)
			callback.onResult(token, code);
	}
}
