/*
 * Creates app-open ads from one stored set of inputs: validateAndCreate checks the "app_open" type
 * for the context, createRemoteAd hands the inputs to a RemoteAdLoader, and createLocalAd calls
 * the factory's local creator.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.fg0;
import com.google.android.gms.internal.ads.xk;
import wrapper.ContextHolder;

public final class AppOpenAdCreator extends AdCreator {

	public final AdCreatorFactory factory;
	public final Context context;
	public final AdRequest request;
	public final String adUnitId;
	public final al adOptions;

	public AppOpenAdCreator(AdCreatorFactory factory, Context context, AdRequest request, String adUnitId, xk adOptions) {
		this.factory = factory;
		this.context = context;
		this.request = request;
		this.adUnitId = adUnitId;
		this.adOptions = adOptions;
	}

	@Override
	public final Object validateAndCreate() {
		AdCreatorFactory.checkAdType(context, "app_open");
		return new AdResult();
	}

	@Override
	public final Object createRemoteAd(RemoteAdLoader loader) {
		return loader.createAppOpen(new ContextHolder(context), request, adUnitId, adOptions, 234310000);
	}

	@Override
	public final Object createLocalAd() {
		// localCreator is cast to fg0 on each call, so this throws ClassCastException if it holds
		// anything else; the trailing 4 is the only argument that differs from the banner,
		// interstitial and search creators, which pass 1, 2 and 3.
		return ((fg0) factory.localCreator).ˇ(context, request, adUnitId, adOptions, 4);
	}

}
