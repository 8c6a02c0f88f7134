// Stand-in for the ad service's in-process rewarded ad creator, which the rewarded creator makes by name.
package com.google.android.gms.ads.rewarded;

import android.os.Binder;

import com.google.android.gms.internal.ads.pp;

public final class ChimeraRewardedAdCreatorImpl extends Binder {

	private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator";

	public ChimeraRewardedAdCreatorImpl() {
		attachInterface(new pp(this, DESCRIPTOR, 0), DESCRIPTOR);
	}

}
