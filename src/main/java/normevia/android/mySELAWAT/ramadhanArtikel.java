package normevia.android.mySELAWAT;

import android.os.Bundle;

import com.viewpagerindicator.TitlePageIndicator;

public class ramadhanArtikel extends BaseSampleActivity {
	
	/**
	 * Builds the article screen: a pager filled by TestTitleFragmentAdapter, with a title
	 * indicator drawn as an underline. The adapter, pager and indicator are stored in fields it
	 * inherits from BaseSampleActivity.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.artikel_web);
   
		
		mAdapter = new TestTitleFragmentAdapter(getApplicationContext(),getSupportFragmentManager());
		
		mPager = (CustomViewPager)findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		// Asks parent views not to take over the pager's touch events, leaving swipes to the
		// pager.
		mPager.requestDisallowInterceptTouchEvent(true);
		
		
		TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.indicator);
		indicator.setViewPager(mPager);
		indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
		mIndicator = indicator;
   
	}
   
}
