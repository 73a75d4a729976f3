/*
 * Declares the pager, its adapter and its indicator as package-private fields, so tests in this
 * package can read them from the activity.
 */
package normevia.android.mySELAWAT;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.PageIndicator;

/**
 * Holds the pager, its adapter and its indicator, which the subclass sets in onCreate.
 */
public abstract class BaseSampleActivity extends FragmentActivity {
	TestFragmentAdapter mAdapter;
	ViewPager mPager;
	PageIndicator mIndicator;
}
