/*
 * Checks SecureStorage under Robolectric. Encrypted values put under several keys of one store
 * read back, and the file on external storage does not show them. A blank name, a missing key, a
 * file that is not JSON and a value not made by encryption all read as null. The preference round
 * trip, a null context and an absent key are covered too.
 */
package com.alipay.apmobilesecuritysdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {

	private final File file = new File(Environment.getExternalStorageDirectory(), "store");

	@Test
	public void twoKeysReadBackAndTheFileHoldsNeitherInPlain() throws Exception {
		SecureStorage.putEncrypted("store", "a", "first secret");
		SecureStorage.putEncrypted("store", "b", "second secret");
		assertEquals("first secret", SecureStorage.getDecrypted("store", "a"));
		assertEquals("second secret", SecureStorage.getDecrypted("store", "b"));
		String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		// Both plaintexts contain the word secret, so this one check shows that neither is stored
		// as is.
		assertFalse(stored.contains("secret"));
	}

	@Test
	public void blankNamesMissingKeysAndBrokenFiles() throws Exception {
		// With a blank store name, the put leaves nothing that the matching get can return.
		SecureStorage.putEncrypted(" ", "a", "value");
		assertNull(SecureStorage.getDecrypted(" ", "a"));
		assertNull(SecureStorage.getDecrypted("store", ""));
		assertNull(SecureStorage.getDecrypted("store", "a"));
		Files.write(file.toPath(), "not json".getBytes(StandardCharsets.UTF_8));
		assertNull(SecureStorage.getDecrypted("store", "a"));
		SecureStorage.putEncrypted("store", "a", "value");
		assertEquals("value", SecureStorage.getDecrypted("store", "a"));
		// The JSON is valid and the value is Base64, but encrypt did not make it, so the get must
		// still give null and not let the failure through.
		Files.write(file.toPath(), "{\"a\":\"dmFsdWU=\"}".getBytes(StandardCharsets.UTF_8));
		assertNull(SecureStorage.getDecrypted("store", "a"));
	}

	@Test
	public void preferenceReadsBackWhatWasSaved() {
		Context context = RuntimeEnvironment.getApplication();
		SecureStorage.savePreference(context, "prefs", "key", "data");
		assertEquals("data", SecureStorage.readPreference(context, "prefs", "key"));
		assertNull(SecureStorage.readPreference(null, "prefs", "key"));
		assertNull(SecureStorage.readPreference(context, "prefs", "other"));
	}
}
