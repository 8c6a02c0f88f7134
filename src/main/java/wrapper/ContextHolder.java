package wrapper;

import android.content.Context;

/**
 * Carries a context to the ad service calls.
 */
public final class ContextHolder {

	public final Context context;

	public ContextHolder(Context context) {
		this.context = context;
	}

}
