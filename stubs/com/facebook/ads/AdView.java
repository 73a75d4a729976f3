// Stand-in for Facebook's ad service, which is not had here: a banner view that is served no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	/**
	 * Placement and size are ignored; the real view uses them.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	/** Takes no room, as no ad is shown. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** No ad is served. */
	public void loadAd() {
	}
}
