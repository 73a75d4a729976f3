// Stand-in for Facebook's ad service, which is not had here: an interstitial that never loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context, String placementId) {
	}

	/** No ad is served. */
	public void loadAd() {
	}

	/**
	 * Always false, unlike the real one after a load.
	 */
	public boolean isAdLoaded() {
		return false;
	}

	/** Shows nothing, as no ad was loaded. */
	public void show() {
	}
}
