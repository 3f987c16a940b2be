/*
 * Requests a device token through a callback with a result code, or reads one directly.
 */
package com.alipay.face.device;

public interface TokenApi {

	void requestToken(Callback callback);

	String getToken();

	interface Callback {
		void onResult(String token, int code);
	}
}
