// Stand-in for the remote ad service: builds each ad from the arguments of the call.
package ads.service;

import ads.loader.AdRequest;
import ads.loader.RemoteAdLoader;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.lp;
import wrapper.ContextHolder;

public final class RemoteAdService implements RemoteAdLoader {

	@Override
	public Object createBanner(ContextHolder context, AdRequest request, String adUnitId, al options, int clientVersion) {
		return new StandInAd(1, context.context, request, adUnitId, options);
	}

	@Override
	public Object createInterstitial(ContextHolder context, AdRequest request, String adUnitId, al options, int clientVersion) {
		return new StandInAd(2, context.context, request, adUnitId, options);
	}

	@Override
	public Object createAppOpen(ContextHolder context, AdRequest request, String adUnitId, al options, int clientVersion) {
		return new StandInAd(4, context.context, request, adUnitId, options);
	}

	@Override
	public Object createSearch(ContextHolder context, AdRequest request, String adUnitId, int clientVersion) {
		return new StandInAd(3, context.context, request, adUnitId, null);
	}

	@Override
	public Object createRewarded(ContextHolder context, String adUnitId, al options, int clientVersion) {
		return new lp(context.context, adUnitId, options);
	}

}
