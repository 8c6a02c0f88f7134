/*
 * Creates search ads like the other creators but without ad options: the local call passes null
 * for them along with code 3, and the remote createSearch takes only the context holder, request,
 * ad unit id and the integer constant the other creators also pass.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.fg0;
import wrapper.ContextHolder;

public final class SearchAdCreator extends AdCreator {

	public final AdCreatorFactory factory;
	public final Context context;
	public final AdRequest request;
	public final String adUnitId;

	public SearchAdCreator(AdCreatorFactory factory, Context context, AdRequest request, String adUnitId) {
		this.factory = factory;
		this.context = context;
		this.request = request;
		this.adUnitId = adUnitId;
	}

	@Override
	public final Object validateAndCreate() {
		// Checks the type against "search" and returns a plain AdResult, as the other non-rewarded
		// creators do.
		AdCreatorFactory.checkAdType(context, "search");
		return new AdResult();
	}

	@Override
	public final Object createRemoteAd(RemoteAdLoader loader) {
		return loader.createSearch(new ContextHolder(context), request, adUnitId, 234310000);
	}

	@Override
	public final Object createLocalAd() {
		return ((fg0) factory.localCreator).ˇ(context, request, adUnitId, null, 3);
	}

}
