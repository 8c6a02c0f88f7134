/*
 * Creates banner ads the same way as the app-open creator, differing only in the "banner" type
 * check, the loader's createBanner call and the code 1 passed to the local creator.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.fg0;
import com.google.android.gms.internal.ads.xk;
import wrapper.ContextHolder;

public final class BannerAdCreator extends AdCreator {

	public final AdCreatorFactory factory;
	public final Context context;
	public final AdRequest request;
	public final String adUnitId;
	/**
	 * Typed al while the constructor receives an xk, so the assignment needs xk to be assignable
	 * to al.
	 */
	public final al adOptions;

	public BannerAdCreator(AdCreatorFactory factory, Context context, AdRequest request, String adUnitId, xk adOptions) {
		this.factory = factory;
		this.context = context;
		this.request = request;
		this.adUnitId = adUnitId;
		this.adOptions = adOptions;
	}

	@Override
	public final Object validateAndCreate() {
		AdCreatorFactory.checkAdType(context, "banner");
		return new AdResult();
	}

	@Override
	public final Object createRemoteAd(RemoteAdLoader loader) {
		// The context is wrapped in a ContextHolder before it reaches the loader, while the other
		// arguments pass through unchanged.
		return loader.createBanner(new ContextHolder(context), request, adUnitId, adOptions, 234310000);
	}

	@Override
	public final Object createLocalAd() {
		return ((fg0) factory.localCreator).ˇ(context, request, adUnitId, adOptions, 1);
	}

}
