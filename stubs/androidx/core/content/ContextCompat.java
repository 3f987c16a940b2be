/*
 * Stand-in for androidx.core's ContextCompat, which is not served here: only the receiver registration
 * that the project calls, handed on to the platform.
 */
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ContextCompat {

	public static final int RECEIVER_NOT_EXPORTED = Context.RECEIVER_NOT_EXPORTED;

	public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
		return context.registerReceiver(receiver, filter, flags);
	}
}
