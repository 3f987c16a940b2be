/*
 * Checks that the device fingerprint is set up only after privacy consent. setup alone logs
 * nothing under FaceSecDevice. Marking consent and then running the main looper logs exactly one
 * initWithOptions line that names the application's base context.
 */
package com.alipay.mobile.android.verify.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MPVerifyServiceTest {

	@Test
	public void consentRunsTheReceiverThatInitialisesTheFingerprint() {
		Application context = RuntimeEnvironment.getApplication();
		MPVerifyService.setup(context);
		assertTrue(ShadowLog.getLogsForTag("FaceSecDevice").isEmpty());
		MPVerifyService.markUserAgreedPrivacyPolicy(context);
		// The work that consent sets off is queued on the main looper, so idle has to run it
		// before the logs are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FaceSecDevice");
		assertEquals(1, logs.size());
		assertTrue(logs.get(0).msg, logs.get(0).msg.contains(context.getBaseContext().toString()));
	}
}
