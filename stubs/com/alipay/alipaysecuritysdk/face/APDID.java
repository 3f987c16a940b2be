/*
 * Stand-in for the outside security SDK's APDID, which cannot be had here. The token service behind it is
 * not rebuilt: initToken makes a token (a random UUID) once per app name, keeps it and answers the callback
 * with it and 0; getTokenResult gives back what was made for that app name.
 */
package com.alipay.alipaysecuritysdk.face;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class APDID {

	private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

	public static void initToken(String appName, Map<String, String> extras, Callback callback) {
		callback.onResult(TOKENS.computeIfAbsent(appName, name -> UUID.randomUUID().toString()), 0);
	}

	public static TokenResult getTokenResult(String appName) {
		TokenResult result = new TokenResult();
		result.apdidToken = TOKENS.getOrDefault(appName, "");
		return result;
	}

	public interface Callback {
		void onResult(String token, int code);
	}

	public static class TokenResult {
		public String apdidToken;
	}
}
