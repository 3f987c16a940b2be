/*
 * Stores one UTF-8 string per file, with the name taken as a path under the external storage
 * directory. read gives null when no regular file is there, and write replaces any earlier
 * content.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** One file per store name under the device's external storage directory. */
public final class FileStore {

	public static String read(String name) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), name);
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
	}

	public static void write(String name, String data) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), name);
		// Needed when the name holds folders that do not exist yet.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
	}
}
