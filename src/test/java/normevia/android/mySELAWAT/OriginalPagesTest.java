/*
 * Hosts each of the three _Original fragments in a bare FragmentActivity and checks, page by page,
 * the asset its WebView loads, the image its share button sends, and that Back releases and clears
 * the shared static player FragmentTest2.mp.
 */
package normevia.android.mySELAWAT;

import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The _Original pages, which nothing in the app opens: any FragmentActivity that adds one hosts it. */
@RunWith(RobolectricTestRunner.class)
public class OriginalPagesTest {

	@Test
	public void eachLoadsItsAssetSharesItsImageAndBackReleasesTheSharedPlayer() throws IOException {
		Fragment[] pages = { new FragmentTest4_Original(), new FragmentTest5_Original(), new FragmentTest6_Original() };
		String[] assets = { "selawat_tafrijiah.html", "selawat_ibrahimyiah.html", "selawat_munjiah.html" };
		int[] images = { R.drawable.selawat_tafijiah_share, R.drawable.selawat_ibrahimiyiah_share,
				R.drawable.selawat_munjiah_share };
		// A fresh host for each page, so fragments and started-activity queues never carry over
		// between iterations.
		for (int i = 0; i < pages.length; i++) {
			FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
			host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages[i]).commit();
			// Runs the commit now, so getView below already has the page's view.
			host.getSupportFragmentManager().executePendingTransactions();
			View root = pages[i].getView();
			assertEquals("file:///android_asset/" + assets[i],
					shadowOf((WebView) root.findViewById(R.id.webView1)).getLastLoadedUrl());
			// Opening the asset shows the file is packaged, not just that the URL was built; a
			// missing file throws IOException and fails the test.
			host.getAssets().open(assets[i]).close();

			Tap.on(root.findViewById(R.id.imageButton_share));
			SelawatPagesTest.assertSharesImage(shadowOf(host).getNextStartedActivity(), images[i]);

			// The player is put in the static field just before Back, so the test shows Back
			// releases whatever player is shared there, not only one the page started.
			MediaPlayer shared = FragmentTest2.mp = new MediaPlayer();
			host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertNull(FragmentTest2.mp);
			// END is the state the shadow player reaches after release().
			assertEquals(State.END, shadowOf(shared).getState());
		}
	}
}
