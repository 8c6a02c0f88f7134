package ads.loader;

import com.google.android.gms.internal.ads.al;
import wrapper.ContextHolder;

/**
 * The remote ad service: each call builds one kind of ad. clientVersion is the version of the
 * calling ad code.
 */
public interface RemoteAdLoader {

	Object createBanner(ContextHolder context, AdRequest request, String adUnitId, al options, int clientVersion);

	Object createInterstitial(ContextHolder context, AdRequest request, String adUnitId, al options, int clientVersion);

	Object createAppOpen(ContextHolder context, AdRequest request, String adUnitId, al options, int clientVersion);

	Object createSearch(ContextHolder context, AdRequest request, String adUnitId, int clientVersion);

	Object createRewarded(ContextHolder context, String adUnitId, al options, int clientVersion);

}
