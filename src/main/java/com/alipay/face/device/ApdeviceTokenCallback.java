/*
 * Reuses the inherited onResult(String, int) so one forwarder also serves as an
 * APDeviceTokenClient init listener.
 */
package com.alipay.face.device;

import com.alipay.deviceid.APDeviceTokenClient;

final class ApdeviceTokenCallback extends DefaultTokenCallback implements APDeviceTokenClient.InitResultListener {

	ApdeviceTokenCallback(TokenApi.Callback callback) {
		super(callback);
	}
}
