/*
 * Checks that each way of getting a device token delivers one. DeviceTokenManager's fetch and get
 * agree, LegacyTokenClient works with its flag off, and DefaultTokenClient works. setupSecuritySDK
 * leaves a token and logs its gateway and app id.
 */
package com.alipay.face.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenManagerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The checks after requestToken need the callback to have run before requestToken returns.
	 * Otherwise result[0] is still null. The callback must give code 0 and a non-empty token equal
	 * to getToken.
	 */
	private static String fetch(TokenApi client) {
		String[] result = new String[1];
		client.requestToken((token, code) -> {
			assertEquals(0, code);
			result[0] = token;
		});
		assertFalse(result[0].isEmpty());
		assertEquals(result[0], client.getToken());
		return result[0];
	}

	@Test
	public void fetchApdidTokenDeliversTheTokenThatGetApdidTokenReturns() {
		DeviceTokenManager manager = new DeviceTokenManager(context);
		String[] result = new String[1];
		manager.fetchApdidToken((token, code) -> result[0] = code + ":" + token);
		assertEquals("0:" + manager.getApdidToken(), result[0]);
		assertFalse(manager.getApdidToken().isEmpty());
	}

	@Test
	public void apdidRouteDeliversAToken() {
		// The flag is static, so the finally block sets it back and keeps other tests on the
		// default route.
		LegacyTokenClient.useDeviceTokenClient = false;
		try {
			fetch(new LegacyTokenClient(context));
		} finally {
			LegacyTokenClient.useDeviceTokenClient = true;
		}
	}

	@Test
	public void defaultTokenClientDeliversAToken() {
		fetch(new DefaultTokenClient(context));
	}

	@Test
	public void setupSecuritySdkLeavesAToken() {
		DeviceTokenManager.setupSecuritySDK(context, "http://127.0.0.1:8080/mgw.htm", "app", "default");
		assertFalse(new DeviceTokenManager(context).getApdidToken().isEmpty());
		// The first APSecuritySdk log line must hold the gateway's host and port and AppId=app
		// among the extras.
		assertTrue(ShadowLog.getLogsForTag("APSecuritySdk").get(0).msg.matches(".*127.0.0.1:8080.*AppId=app.*"));
	}
}
