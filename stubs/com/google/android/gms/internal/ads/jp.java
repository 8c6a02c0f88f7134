// Stand-in for the ad service's proxy on a rewarded ad binder, named jp as the rewarded creator names it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class jp implements IInterface {

	public final IBinder remote;

	public jp(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

}
