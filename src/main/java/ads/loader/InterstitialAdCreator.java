/*
 * Creates interstitial ads: validateAndCreate checks the "interstitial" type and returns a fresh
 * AdResult, createRemoteAd calls the loader's createInterstitial, and createLocalAd passes code 2
 * to the factory's local creator.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.fg0;
import com.google.android.gms.internal.ads.xk;
import wrapper.ContextHolder;

public final class InterstitialAdCreator extends AdCreator {

	public final AdCreatorFactory factory;
	public final Context context;
	public final AdRequest request;
	public final String adUnitId;
	public final al adOptions;

	public InterstitialAdCreator(AdCreatorFactory factory, Context context, AdRequest request, String adUnitId, xk adOptions) {
		this.factory = factory;
		this.context = context;
		this.request = request;
		this.adUnitId = adUnitId;
		this.adOptions = adOptions;
	}

	@Override
	public final Object validateAndCreate() {
		AdCreatorFactory.checkAdType(context, "interstitial");
		// A new AdResult is made on every call, after checkAdType has run for this context.
		return new AdResult();
	}

	@Override
	public final Object createRemoteAd(RemoteAdLoader loader) {
		return loader.createInterstitial(new ContextHolder(context), request, adUnitId, adOptions, 234310000);
	}

	@Override
	public final Object createLocalAd() {
		// Throws ClassCastException if factory.localCreator is not an fg0.
		return ((fg0) factory.localCreator).ˇ(context, request, adUnitId, adOptions, 2);
	}

}
