// Stand-in for the ad service's local ad creator, named fg0 as the ad creators name it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.loader.AdRequest;
import ads.service.StandInAd;

public class fg0 {

	/** Builds the ad of this type (1 banner, 2 interstitial, 3 search, 4 app open). */
	public StandInAd ˇ(Context context, AdRequest request, String adUnitId, al options, int type) {
		return new StandInAd(type, context, request, adUnitId, options);
	}

}
