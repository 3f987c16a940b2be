/*
 * Picks LegacyTokenClient when APDeviceTokenClient can be loaded and DefaultTokenClient otherwise,
 * then forwards token requests and reads to that client. setupSecuritySDK configures APSecuritySdk
 * with the gateway, app and workspace ids, initializes it, and starts a first token request with
 * no callback.
 */
package com.alipay.face.device;

import android.content.Context;
import android.util.Log;

import com.alipay.alipaysecuritysdk.common.config.Configuration;
import com.alipay.alipaysecuritysdk.face.APSecuritySdk;
import com.alipay.deviceid.DeviceTokenClient;

import common.TokenClient;
import common.TokenConfig;

import java.util.HashMap;

public class DeviceTokenManager {

	private final TokenClient client;

	public DeviceTokenManager(Context context) {
		if (LegacyTokenClient.isDeviceTokenClientAvailable()) {
			// Both branches set the shared TokenConfig.key the same way before they create the
			// client.
			TokenConfig.key = "";
			client = new LegacyTokenClient(context);
		} else {
			TokenConfig.key = "";
			client = new DefaultTokenClient(context);
		}
	}

	public static void setupSecuritySDK(Context context, String gatewayUrl, String appId, String workspaceId) {
		if (LegacyTokenClient.isDeviceTokenClientAvailable()) {
			try {
				try {
					HashMap<String, String> hashmap = new HashMap<>();
					hashmap.put("AppId", appId);
					hashmap.put("WorkspaceId", workspaceId);
					hashmap.put("gwType", "1");
					APSecuritySdk securitySdk = APSecuritySdk.getInstance().configuration(
						Configuration.createConfiguration(gatewayUrl, 0, hashmap, false, "1"));
					// If the one-argument init can't be invoked, the static flag moves every
					// LegacyTokenClient to the APDID path, and the three-argument init is tried
					// instead.
					if (!LegacyTokenClient.tryInitSdk(securitySdk, context)) {
						LegacyTokenClient.useDeviceTokenClient = false;
						LegacyTokenClient.initSdkReflectively(securitySdk, context);
					}
					new LegacyTokenClient(context).requestToken(null);
					return;
				} catch (NoClassDefFoundError noclassdeffounderror) {
					;
				}
				// A missing class ends setup silently, while other exceptions are logged.
				return;
			} catch (Exception exception) {
				Log.e("", "init security sdk failed", exception);
				return;
			}
		}
		try {
			DeviceTokenClient.getInstance(context).initToken("zorro", "", new DefaultTokenCallback(null));
			return;
		} catch (NoClassDefFoundError noclassdeffounderror1) {
			return;
		}
	}

	public void fetchApdidToken(TokenApi.Callback callback) {
		client.requestToken(callback);
	}

	public String getApdidToken() {
		return client.getToken();
	}
}
