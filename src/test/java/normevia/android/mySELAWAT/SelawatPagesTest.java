/*
 * Tests the ramadhanArtikel pager: page order and titles, each page's asset, the Play, Pause and
 * Stop buttons and their MediaPlayer, sharing, ads and Back. open builds a fresh activity before
 * every test; page moves the pager and finds the page's fragment by the tag FragmentPagerAdapter
 * gives it; Tap sends real touches, so a button that is not clickable really ignores them.
 */
package normevia.android.mySELAWAT;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pager that btn_takwim opens, and what each of its pages does. */
@RunWith(RobolectricTestRunner.class)
public class SelawatPagesTest {

	/**
	 * Rebuilt before each test, and replaced partway through the Back test.
	 */
	private ramadhanArtikel pages;

	@Before
	public void open() {
		// Robolectric decodes no media: a track is said to last a second, as a device's decoder would.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		pages = Robolectric.buildActivity(ramadhanArtikel.class).setup().get();
	}

	/** Moves the pager to a page and gives that page's view. */
	private View page(int position) {
		// false skips the scroll animation so the page is current at once; the idle then runs the
		// pending work that creates its fragment.
		pages.mPager.setCurrentItem(position, false);
		shadowOf(Looper.getMainLooper()).idle();
		// FragmentPagerAdapter tags each fragment it adds as android:switcher:<pager
		// id>:<position>, which finds a page's fragment without going through the adapter.
		return pages.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	@Test
	public void indicatorTitlesFivePagesInOrderAndMovesThePager() {
		// Pages 2 and 3 hold FragmentTest5 and FragmentTest4, against their numbers, matching the
		// titles Selawat Ibrahimiyyah and Selawat Tafrijiyyah.
		Class<?>[] order = { FragmentTest2.class, FragmentTest3.class, FragmentTest5.class,
				FragmentTest4.class, FragmentTest6.class };
		assertEquals(order.length, pages.mPager.getAdapter().getCount());
		for (int i = 0; i < order.length; i++) {
			assertEquals(TestFragmentAdapter.CONTENT[i], pages.mPager.getAdapter().getPageTitle(i));
			// Setting the indicator must move the pager too; the idle lets the pager create that
			// page's fragment before it is looked up.
			pages.mIndicator.setCurrentItem(i);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(i, pages.mPager.getCurrentItem());
			assertEquals(order[i], pages.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getClass());
		}
	}

	@Test
	public void eachPageLoadsItsOwnAsset() throws IOException {
		// The asset order follows the page order above, so page 2 loads the Ibrahimiyyah file and
		// page 3 the Tafrijiyyah one.
		String[] assets = { "25rasul_main.html", "25_rasul_tree.html", "selawat_ibrahimyiah.html",
				"selawat_tafrijiah.html", "selawat_munjiah.html" };
		for (int i = 0; i < assets.length; i++) {
			WebView text = page(i).findViewById(R.id.webView1);
			assertEquals("file:///android_asset/" + assets[i], shadowOf(text).getLastLoadedUrl());
			pages.getAssets().open(assets[i]).close();
		}
	}

	@Test
	public void playStartsThePageTrackPauseHoldsItAndStopOrItsEndReleasesIt() {
		// Page 1 is not exercised here; positions and tracks line up index by index.
		int[] positions = { 0, 2, 3, 4 };
		int[] tracks = { R.raw.selawat_maulid, R.raw.selawat_ibrahimiyyah, R.raw.selawat_tafrijiyyah,
				R.raw.selawat_munjiyah };
		List<MediaPlayer> created = new ArrayList<>();
		// Every player the pages create is recorded, so the last entry is the one the latest Play
		// made.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		for (int i = 0; i < positions.length; i++) {
			View root = page(positions[i]);
			View play = root.findViewById(R.id.imageButton_play);
			View pause = root.findViewById(R.id.imageButton_pause);
			View stop = root.findViewById(R.id.imageButton_stop);
			// Each page plays three times, ended in turn by Stop, by Pause then Play then Stop,
			// and by the track running out (null).
			for (View end : new View[] { stop, pause, null }) {
				assertOnlyPlayClickable(true, play, pause, stop);
				Tap.on(play);
				ShadowMediaPlayer track = shadowOf(created.get(created.size() - 1));
				assertEquals(tracks[i], track.getSourceResId());
				assertEquals(State.STARTED, track.getState());
				assertOnlyPlayClickable(false, play, pause, stop);
				if (end == pause) {
					Tap.on(pause);
					assertEquals(State.PAUSED, track.getState());
					assertOnlyPlayClickable(true, play, pause, stop);
					// Resuming after Pause must reuse the held player, so the count of created
					// players stays the same.
					int players = created.size();
					Tap.on(play);
					assertEquals(players, created.size());
					assertEquals(State.STARTED, track.getState());
					Tap.on(stop);
				} else if (end != null) {
					Tap.on(end);
				} else {
					// Advancing the main looper by one second reaches the 1000 ms length set in
					// open, so the completion path runs and must release the player.
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				}
				// Every way of ending must release the player, not only stop it.
				assertEquals(State.END, track.getState());
			}
			assertOnlyPlayClickable(true, play, pause, stop);
		}
	}

	@Test
	public void aPageMovedOutOfThePagerReleasesItsPlayer() {
		List<MediaPlayer> created = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		for (int position : new int[] { 0, 2, 3, 4 }) {
			Tap.on(page(position).findViewById(R.id.imageButton_play));
			ShadowMediaPlayer track = shadowOf(created.get(created.size() - 1));
			// Two pages away, the pager destroys the page's view, and its buttons with it.
			page(position >= 2 ? position - 2 : position + 2);
			assertEquals(State.END, track.getState());
		}
	}

	@Test
	public void keysOtherThanBackLeaveEveryPageOpen() {
		for (int position = 0; position < TestFragmentAdapter.CONTENT.length; position++) {
			// Focusing the page sends the key to its views; a volume key must not finish the
			// activity on any page.
			page(position).requestFocus();
			pages.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
			assertFalse(pages.isFinishing());
		}
	}

	/**
	 * idle true means only Play is clickable; false means only Pause and Stop are.
	 */
	private static void assertOnlyPlayClickable(boolean idle, View play, View pause, View stop) {
		assertEquals(idle, play.isClickable());
		assertEquals(!idle, pause.isClickable());
		assertEquals(!idle, stop.isClickable());
	}

	@Test
	public void shareSendsThePageImage() {
		// Only page 1 shares the second Maulid image; pages 0, 2, 3 and 4 share the first.
		int[] images = { R.drawable.selawat_maulid_1_share, R.drawable.selawat_maulid_2_share,
				R.drawable.selawat_maulid_1_share, R.drawable.selawat_maulid_1_share,
				R.drawable.selawat_maulid_1_share };
		for (int i = 0; i < images.length; i++) {
			Tap.on(page(i).findViewById(R.id.imageButton_share));
			assertSharesImage(shadowOf(pages).getNextStartedActivity(), images[i]);
		}
	}

	static void assertSharesImage(Intent chooser, int image) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.parse("android.resource://normevia.android.mySELAWAT/drawable/" + image),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void myADSLoadsThroughTheStandInsAndAddsOneBannerEachCall() {
		// Page 0's view serves as the root in which myADS finds adViewContainer.
		ViewGroup root = (ViewGroup) page(0);
		myADS ads = new myADS();
		// No ad loads or shows here, yet the AdMob calls must complete without error.
		ads.loadADMOB_BANNER(root);
		ads.LoadAdMOB_Interstitial(root);
		ads.showAdMOB_Interstitial();
		ViewGroup container = root.findViewById(R.id.adViewContainer);
		ads.LoadAdFB_BANNER(root);
		ads.LoadAdFB_BANNER(root);
		// Each LoadAdFB_BANNER call must append a new banner rather than reuse one.
		assertEquals(2, container.getChildCount());
		assertTrue(container.getChildAt(1) instanceof com.facebook.ads.AdView);
	}

	@Test
	public void backReleasesThePlayerAndFinishesAndTheReopenedPageWaitsForPlay() {
		Tap.on(page(0).findViewById(R.id.imageButton_play));
		// mp is static, so it can still be read after Back finishes the activity.
		MediaPlayer playing = FragmentTest2.mp;
		pages.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(pages.isFinishing());
		assertNull(FragmentTest2.mp);
		assertEquals(State.END, shadowOf(playing).getState());

		// Opened again, Stop takes no tap while nothing plays.
		pages = Robolectric.buildActivity(ramadhanArtikel.class).setup().get();
		// Tap drops the touch on a Stop that is not clickable, so mp stays null.
		Tap.on(page(0).findViewById(R.id.imageButton_stop));
		assertNull(FragmentTest2.mp);
	}
}
