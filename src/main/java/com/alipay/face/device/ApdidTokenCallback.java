/*
 * Reuses the inherited onResult(String, int) so one forwarder also serves as an APDID callback.
 */
package com.alipay.face.device;

import com.alipay.alipaysecuritysdk.face.APDID;

final class ApdidTokenCallback extends DefaultTokenCallback implements APDID.Callback {

	ApdidTokenCallback(TokenApi.Callback callback) {
		super(callback);
	}
}
