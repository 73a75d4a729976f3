/*
 * Supplies the pages of a titled pager: each title is read from the shared CONTENT array at
 * position modulo its length, positions 0 to 4 build dedicated fragments from the stored context,
 * and any other position falls back to a generic fragment made from its title.
 */
package normevia.android.mySELAWAT;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class TestTitleFragmentAdapter extends TestFragmentAdapter {

	private Context _context;

	public TestTitleFragmentAdapter(Context context, FragmentManager fm) {
		super(fm);
		_context = context;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TestFragmentAdapter.CONTENT[position % CONTENT.length];
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment;

		switch (position) {
		// Positions 2 and 3 map to FragmentTest5 and FragmentTest4 in that order.
		case 0:
			fragment = FragmentTest2.newInstance(_context);
			break;
		case 1:
			fragment = FragmentTest3.newInstance(_context);
			break;
		case 2:
			fragment = FragmentTest5.newInstance(_context);
			break;
		case 3:
			fragment = FragmentTest4.newInstance(_context);
			break;
		case 4:
			fragment = FragmentTest6.newInstance(_context);
			break;
		default:
			fragment = TestFragment.newInstance(CONTENT[position
					% CONTENT.length]);
			break;

		}

		return fragment;
	}

}
