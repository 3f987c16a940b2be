/*
 * Stand-in for the outside security SDK's entry point, which cannot be had here: it keeps its configuration,
 * and init tells through android.util.Log what it was started with.
 */
package com.alipay.alipaysecuritysdk.face;

import android.content.Context;
import android.util.Log;

import com.alipay.alipaysecuritysdk.common.config.Configuration;

public class APSecuritySdk {

	private static final APSecuritySdk INSTANCE = new APSecuritySdk();

	private Configuration configuration;

	public static APSecuritySdk getInstance() {
		return INSTANCE;
	}

	public APSecuritySdk configuration(Configuration configuration) {
		this.configuration = configuration;
		return this;
	}

	public void init(Context context) {
		Log.i("APSecuritySdk", "init " + context.getPackageName() + " at " + configuration.gateway + " " + configuration.extras);
	}
}
