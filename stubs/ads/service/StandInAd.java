// Stand-in for the ads the ad service and its local creator build: what they were built from.
package ads.service;

import android.content.Context;

import ads.loader.AdRequest;
import com.google.android.gms.internal.ads.al;

public final class StandInAd {

	/** 1 banner, 2 interstitial, 3 search, 4 app open. */
	public final int type;
	public final Context context;
	public final AdRequest request;
	public final String adUnitId;
	public final al options;

	public StandInAd(int type, Context context, AdRequest request, String adUnitId, al options) {
		this.type = type;
		this.context = context;
		this.request = request;
		this.adUnitId = adUnitId;
		this.options = options;
	}

}
