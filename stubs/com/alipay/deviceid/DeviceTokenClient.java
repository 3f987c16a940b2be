/*
 * Stand-in for the outside device-id SDK's DeviceTokenClient, which cannot be had here. The token service
 * behind it is not rebuilt: initToken makes a token (a random UUID) once per app name, keeps it and answers
 * the listener with it and 0; getTokenResult gives back what was made.
 */
package com.alipay.deviceid;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceTokenClient {

	private static final DeviceTokenClient INSTANCE = new DeviceTokenClient();

	private final Map<String, String> tokens = new ConcurrentHashMap<>();

	private volatile String appName;

	DeviceTokenClient() {
	}

	public static DeviceTokenClient getInstance(Context context) {
		return INSTANCE;
	}

	public void initToken(String appName, String appKey, InitResultListener listener) {
		this.appName = appName;
		listener.onResult(tokens.computeIfAbsent(appName, name -> UUID.randomUUID().toString()), 0);
	}

	public TokenResult getTokenResult() {
		TokenResult result = new TokenResult();
		result.apdidToken = appName == null ? "" : tokens.get(appName);
		return result;
	}

	public interface InitResultListener {
		void onResult(String token, int code);
	}

	public static class TokenResult {
		public String apdidToken;
	}
}
