/*
 * Token client with two paths, APDeviceTokenClient and APDID, chosen by the static
 * useDeviceTokenClient flag for every instance. DeviceTokenManager.setupSecuritySDK clears that
 * flag when the one-argument SDK init fails. The static helpers check that the class is present
 * and call APSecuritySdk.init through reflection, so either init signature can be tried, whichever
 * one the loaded SDK declares.
 */
package com.alipay.face.device;

import android.content.Context;

import com.alipay.alipaysecuritysdk.face.APDID;
import com.alipay.alipaysecuritysdk.face.APSecuritySdk;
import com.alipay.deviceid.APDeviceTokenClient;

import common.TokenClient;

import java.util.HashMap;

public final class LegacyTokenClient extends TokenClient {

	public LegacyTokenClient(Context context) {
		super(context);
	}

	@Override
	public final void requestToken(TokenApi.Callback callback) {
		// Both paths report an empty token with code -1 on failure. The first catches only a
		// missing class, while the APDID path catches any Exception.
		if (useDeviceTokenClient)
			try {
				APDeviceTokenClient.getInstance(context).initToken("zorro", "", new ApdeviceTokenCallback(callback));
				return;
			} catch (NoClassDefFoundError noclassdeffounderror1) {
				if (callback != null)
					callback.onResult("", -1);
				return;
			}
		try {
			APDID.initToken("zorro", new HashMap<>(), new ApdidTokenCallback(callback));
			return;
		} catch (Exception exception) {
			if (callback != null)
				callback.onResult("", -1);
		}
	}

	@Override
	public final String getToken() {
		if (useDeviceTokenClient) {
			try {
				return APDeviceTokenClient.getInstance(context).getTokenResult().a;
			} catch (NoClassDefFoundError noclassdeffounderror) {
				return "";
			}
		}
		try {
			return APDID.getTokenResult("zorro").apdidToken;
		} catch (Exception exception) {
			return "";
		}
	}

	/**
	 * Shared by all instances. It starts true and is only ever set to false, by
	 * DeviceTokenManager.
	 */
	public static boolean useDeviceTokenClient = true;

	public static boolean tryInitSdk(APSecuritySdk securitySdk, Context context) {
		try {
			// Returns false when the method doesn't exist or the invoked init throws, since both
			// arrive as Exception subclasses.
			APSecuritySdk.class.getMethod("init", Context.class).invoke(securitySdk, context);
			return true;
		} catch (Exception exception) {
			return false;
		}
	}

	public static void initSdkReflectively(APSecuritySdk securitySdk, Context context) {
		try {
			APSecuritySdk.class.getMethod("init", Context.class, String.class, String.class)
					.invoke(securitySdk, context, "zorro", "");
			return;
		} catch (Exception exception) {
			return;
		}
	}

	public static boolean isDeviceTokenClientAvailable() {
		try {
			Class.forName("com.alipay.deviceid.APDeviceTokenClient");
			return true;
		} catch (ClassNotFoundException classnotfoundexception) {
			return false;
		}
	}
}
