/*
 * Stand-in for the outside device-id SDK's APDeviceTokenClient, which cannot be had here. It keeps its own
 * tokens, made the way DeviceTokenClient makes them.
 */
package com.alipay.deviceid;

import android.content.Context;

public class APDeviceTokenClient {

	private static final APDeviceTokenClient INSTANCE = new APDeviceTokenClient();

	private final DeviceTokenClient tokens = new DeviceTokenClient();

	public static APDeviceTokenClient getInstance(Context context) {
		return INSTANCE;
	}

	public void initToken(String appName, String appKey, InitResultListener listener) {
		tokens.initToken(appName, appKey, listener::onResult);
	}

	public TokenResult getTokenResult() {
		TokenResult result = new TokenResult();
		result.a = tokens.getTokenResult().apdidToken;
		return result;
	}

	public interface InitResultListener {
		void onResult(String token, int code);
	}

	public static class TokenResult {
		public String a;
	}
}
