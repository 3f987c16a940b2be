/*
 * Walks through the SDK in the order an app uses it and prints each result. It sets up the verify
 * service, records consent and drains the main looper, then configures the security SDK. It reads
 * a device token both by callback and directly, then round-trips an encrypted value and builds the
 * camera meta info JSON.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alipay.apmobilesecuritysdk.storage.SecureStorage;
import com.alipay.face.device.DeviceTokenManager;
import com.alipay.face.network.model.ChameleonMetaInfo;
import com.alipay.mobile.android.verify.sdk.MPVerifyService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's part, run under Robolectric by the README's example command: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		// Sends android.util.Log output to standard out, so the SDK's log lines show beside the
		// printed results.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		MPVerifyService.setup(app);
		MPVerifyService.markUserAgreedPrivacyPolicy(app);
		// Runs what consent queued on the main looper before the token steps start.
		shadowOf(Looper.getMainLooper()).idle();

		DeviceTokenManager.setupSecuritySDK(app, "http://127.0.0.1:8080/mgw.htm", "example-app", "default");
		DeviceTokenManager manager = new DeviceTokenManager(app);
		manager.fetchApdidToken((token, code) -> System.out.println("fetchApdidToken: " + token + ", code " + code));
		System.out.println("getApdidToken: " + manager.getApdidToken());

		SecureStorage.putEncrypted("example", "greeting", "hello");
		System.out.println("getDecrypted: " + SecureStorage.getDecrypted("example", "greeting"));
		System.out.println("ChameleonMetaInfo: " + ChameleonMetaInfo.getChameleonMetaInfo(
				List.of(Map.of("whiteBalance", "auto", "focal", "1.0")), 480, 640));
	}
}
