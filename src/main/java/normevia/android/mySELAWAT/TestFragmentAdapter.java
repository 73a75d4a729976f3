/*
 * Pager adapter over the fixed CONTENT titles: getCount gives five pages, and getItem wraps each
 * title in a new TestFragment.
 */
package normevia.android.mySELAWAT;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TestFragmentAdapter extends FragmentPagerAdapter {

	/** One title a page, in the order TestTitleFragmentAdapter hands the pages out. */
	protected static final String[] CONTENT = new String[] { "Selawat Maulid", "25 Rasul",
			"Selawat Ibrahimiyyah", "Selawat Tafrijiyyah", "Selawat Munjiyah" };

	public TestFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// The modulo keeps the index inside CONTENT; position 7 would give 7 % 5 = 2, Selawat
		// Ibrahimiyyah, while positions 0 to 4 map to themselves.
		return TestFragment.newInstance(CONTENT[position % CONTENT.length]);
	}

	@Override
	public int getCount() {
		return CONTENT.length;
	}
}
