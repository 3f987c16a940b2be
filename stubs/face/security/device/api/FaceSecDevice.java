/*
 * Stand-in for the outside device fingerprint SDK, which cannot be had here: it tells through
 * android.util.Log what it was asked.
 */
package face.security.device.api;

import android.content.Context;
import android.util.Log;

public class FaceSecDevice {

	private static final FaceSecDevice INSTANCE = new FaceSecDevice();

	public static FaceSecDevice getInstance() {
		return INSTANCE;
	}

	public void initWithOptions(Context context, String appKey, Object options, Object listener) {
		Log.i("FaceSecDevice", "initWithOptions " + context + " " + appKey);
	}
}
