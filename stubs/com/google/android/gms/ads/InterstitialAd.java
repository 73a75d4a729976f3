// Stand-in for Google's ad service, which is not had here: an interstitial that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * Drops the id, which the real InterstitialAd loads from.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/** No ad is served; a null request is taken as well. */
	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	/** Shows nothing, as no ad was loaded. */
	public void show() {
	}
}
