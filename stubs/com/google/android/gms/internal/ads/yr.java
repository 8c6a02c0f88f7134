// Stand-in for the ad service's log, named yr as the rewarded creator names it.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class yr {

	private yr() {
	}

	/** Logs an error with its cause. */
	public static void ˆ(String message, Throwable throwable) {
		Log.e("Ads", message, throwable);
	}

}
