package ads.loader;

import android.content.Context;
import android.util.Log;

/**
 * What the ad creators share: the local creator they build ads through.
 */
public final class AdCreatorFactory {

	public final Object localCreator;

	public AdCreatorFactory(Object localCreator) {
		this.localCreator = localCreator;
	}

	/** Logs that an ad of this type falls back to an empty ad. */
	public static void checkAdType(Context context, String type) {
		Log.w("AdCreatorFactory", "No ad service for " + type + " ads: an empty ad is used");
	}

}
