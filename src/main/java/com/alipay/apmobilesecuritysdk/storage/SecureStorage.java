/*
 * Stores and reads encrypted string values, either as keys of a JSON object saved through
 * FileStore under a store name, or as preference entries through PreferenceStore. Every value is
 * encrypted with CryptoUtils.getKey() before writing and decrypted with the same key on read. The
 * two file-backed methods hold the class lock, so one store's read-modify-write of its JSON can't
 * interleave with another such call. All four methods swallow failures and return null or do
 * nothing.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecureStorage {

	public static void putEncrypted(String storeName, String key, String value) {
		synchronized (SecureStorage.class) {
			if (StringUtils.isBlank(storeName) || StringUtils.isBlank(key))
				return;
			try {
				String storedData = FileStore.read(storeName);
				JSONObject json = new JSONObject();
				// Stored data that fails to parse is replaced by an empty object, so a corrupt
				// store is overwritten and keeps only the new key.
				if (StringUtils.isNotBlank(storedData))
					try {
						json = new JSONObject(storedData);
					} catch (Exception e) {
						json = new JSONObject();
					}
				json.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
				FileStore.write(storeName, json.toString());
			} catch (Throwable t) {
				return;
			}
		}
	}

	public static String getDecrypted(String storeName, String key) {
		synchronized (SecureStorage.class) {
			if (StringUtils.isBlank(storeName) || StringUtils.isBlank(key))
				return null;

			try {
				String storedData = FileStore.read(storeName);

				if (StringUtils.isBlank(storedData))
					return null;

				JSONObject json = new JSONObject(storedData);
				// getString throws when the key is absent, and the catch below turns that into
				// null.
				String value = json.getString(key);

				if (StringUtils.isBlank(value))
					return null;
				return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
			} catch (Throwable t) {
				return null;
			}

		}
	}

	public static void savePreference(Context context, String prefKey, String key, String data) {
		if (!StringUtils.isBlank(prefKey) && !StringUtils.isBlank(key)) {
			if (context != null) {
				try {
					String encryptedData = CryptoUtils.encrypt(CryptoUtils.getKey(), data);
					Map<String, String> map = new HashMap<>();
					map.put(key, encryptedData);
					PreferenceStore.write(context, prefKey, map);
				} catch (Throwable localException) {
				}

			}

		}

	}

	public static String readPreference(Context context, String prefKey, String key) {
		if ((context != null) && (!StringUtils.isBlank(prefKey)) && (!StringUtils.isBlank(key))) {
			try {
				String storedData = PreferenceStore.get(context, prefKey, key, "");
				if (StringUtils.isBlank(storedData))
					return null;
				return CryptoUtils.decrypt(CryptoUtils.getKey(), storedData);
			} catch (Throwable t) {
			}

		}

		return null;
	}
}
