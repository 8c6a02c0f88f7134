// Stand-in for the ad service's rewarded ad creator proxy, named pp as the rewarded creator names it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ContextHolder;

public class pp implements IInterface {

	public final IBinder remote;
	public final String descriptor;
	public final int flags;

	public pp(IBinder remote, String descriptor, int flags) {
		this.remote = remote;
		this.descriptor = descriptor;
		this.flags = flags;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/** Builds a rewarded ad and gives its binder. */
	public IBinder z3(ContextHolder context, String adUnitId, al options) throws RemoteException {
		return new lp(context.context, adUnitId, options);
	}

}
