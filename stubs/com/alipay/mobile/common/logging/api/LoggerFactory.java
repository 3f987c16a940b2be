/*
 * Stand-in for the outside logging SDK, which cannot be had here: it tells through android.util.Log what it
 * was asked.
 */
package com.alipay.mobile.common.logging.api;

import android.content.Context;
import android.util.Log;

public class LoggerFactory {

	public static void initQuinoxless(Context context) {
		Log.i("LoggerFactory", "initQuinoxless " + context.getPackageName());
	}
}
