// Stand-in for the ad service's exception for a failed remote call, named zr as the rewarded creator names it.
package com.google.android.gms.internal.ads;

public class zr extends Exception {

	public zr(Throwable cause) {
		super(cause);
	}

}
