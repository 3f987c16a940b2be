/*
 * Keeps strings in a private SharedPreferences file named by the caller; each map entry is stored
 * through String.valueOf, so a null value becomes "null".
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceStore {

	public static void write(Context context, String prefName, Map<?, ?> map) {
		SharedPreferences.Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		for (Map.Entry<?, ?> entry : map.entrySet())
			editor.putString(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
		// apply updates memory at once and saves to disk in the background, so a get right after
		// sees the value.
		editor.apply();
	}

	public static String get(Context context, String prefName, String key, String defaultValue) {
		return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defaultValue);
	}
}
