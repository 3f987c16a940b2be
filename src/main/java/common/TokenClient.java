/*
 * Base for TokenApi implementations that keeps, for subclasses, the Context each one was built
 * with.
 */
package common;

import android.content.Context;

import com.alipay.face.device.TokenApi;

public abstract class TokenClient implements TokenApi {

	protected final Context context;

	public TokenClient(Context context) {
		this.context = context;
	}
}
