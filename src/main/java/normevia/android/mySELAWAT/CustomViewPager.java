/*
 * A ViewPager that adds nothing of its own; layout inflation calls the two-argument constructor
 * with the XML attributes.
 */
package normevia.android.mySELAWAT;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager that layout artikel_web inflates.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
