/*
 * Turns a string into Base64 text with AES-GCM and back, building a fresh cipher on each call from
 * a SHA-256 digest of the caller's key string. encrypt draws a new IV each time, so repeat
 * encryptions of one plaintext differ. decrypt takes the first 12 decoded bytes back as that IV
 * and opens the rest.
 */
package com.alipay.apmobilesecuritysdk.storage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM with a random IV in front of the sealed bytes, all Base64; decrypt throws on text it did not make. */
public final class CryptoUtils {

	private static final String KEY = "com.alipay.apmobilesecuritysdk.storage";

	private static final int IV_LENGTH = 12;

	public static String getKey() {
		return KEY;
	}

	public static String encrypt(String key, String plain) throws GeneralSecurityException {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
		// With the 16-byte tag GCM adds, a 5-byte plaintext seals to 21 bytes, then 33 with the
		// IV, which Base64 writes as 44 characters.
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LENGTH + sealed.length).put(iv).put(sealed).array());
	}

	public static String decrypt(String key, String cipherText) throws GeneralSecurityException {
		byte[] data = Base64.getDecoder().decode(cipherText);
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, IV_LENGTH));
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
		// SHA-256 always yields 32 bytes, so a key string of any length becomes an AES-256 key,
		// and equal strings give equal keys.
		byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
		return cipher;
	}
}
