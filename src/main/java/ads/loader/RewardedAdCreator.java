/*
 * Creates rewarded ads without a request or factory: after the "rewarded" type check yields a
 * RewardedAdResult, the ad comes either from a RemoteAdLoader or, locally, from a creator binder
 * that RemoteModule instantiates by class name. The local path uses the in-process object for each
 * binder when queryLocalInterface finds one and otherwise wraps the binder. A failure to reach the
 * creator or a failed remote call becomes a logged null.
 */
package ads.loader;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.zr;
import remote.RemoteModule;
import wrapper.ContextHolder;

public final class RewardedAdCreator extends AdCreator {

	public final Context context;
	public final String adUnitId;
	public final al adOptions;

	public RewardedAdCreator(Context context, String adUnitId, xk adOptions) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.adOptions = adOptions;
	}

	@Override
	public final Object validateAndCreate() {
		AdCreatorFactory.checkAdType(context, "rewarded");
		return new RewardedAdResult();
	}

	@Override
	public final Object createRemoteAd(RemoteAdLoader loader) {
		return loader.createRewarded(new ContextHolder(context), adUnitId, adOptions, 234310000);
	}

	@Override
	public final Object createLocalAd() {
		try {
			pp creator = null;
			// any failure while looking up the creator is reported as a remote call failure
			try {
				IBinder creatorBinder = RemoteModule.load(context).instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
				if (creatorBinder != null) {
					IInterface localCreator = creatorBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
					// queryLocalInterface returns the local object only when the binder lives in
					// this process; otherwise the raw binder is wrapped in a new pp under the
					// creator descriptor.
					creator = localCreator instanceof pp ? (pp) localCreator : new pp(creatorBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 0);
				}
			} catch (Exception e) {
				throw new zr(e);
			}
			IBinder adBinder = creator == null ? null : creator.z3(new ContextHolder(context), adUnitId, adOptions);
			// A null creator or ad binder gives null, the same result as a failed call below.
			if (adBinder == null) {
				return null;
			}
			IInterface localAd = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
			return localAd instanceof lp ? (lp) localAd : new jp(adBinder);
		} catch (zr | RemoteException e) {
			// Lookup errors were rethrown as zr, so they land here too, and the caller sees null
			// rather than an exception.
			yr.ˆ("#007 Could not call remote method.", e);
			return null;
		}
	}

}
