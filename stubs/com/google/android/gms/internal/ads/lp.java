// Stand-in for the ad service's rewarded ad, named lp as the rewarded creator names it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class lp extends Binder implements IInterface {

	public final Context context;
	public final String adUnitId;
	public final al options;

	public lp(Context context, String adUnitId, al options) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.options = options;
		attachInterface(this, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

}
