/*
 * Opens kredit, derma_tahfiz and AdViewLBWall under Robolectric: the first two must load their
 * packaged HTML, and the app wall must keep its own address inside the WebView and send any other
 * address out as a VIEW intent.
 */
package normevia.android.mySELAWAT;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Credits, donation and the app wall: each a WebView. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	@Test
	public void creditsAndDonationLoadTheirAssets() throws IOException {
		Activity credits = Robolectric.buildActivity(kredit.class).setup().get();
		WebView page = credits.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/kredit.html", shadowOf(page).getLastLoadedUrl());
		// Opening the file shows it is packaged; a missing asset throws IOException.
		credits.getAssets().open("kredit.html").close();

		Activity donation = Robolectric.buildActivity(derma_tahfiz.class).setup().get();
		page = donation.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/derma_tahfiz.html", shadowOf(page).getLastLoadedUrl());
		donation.getAssets().open("derma_tahfiz.html").close();
	}

	@Test
	public void appWallStaysOnItsAddressAndHandsOthersToAViewer() {
		String wall = "http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID";
		Activity appWall = Robolectric.buildActivity(AdViewLBWall.class).setup().get();
		WebView page = appWall.findViewById(R.id.webView_leadbolt_AppWall_HTML);
		assertEquals(wall, shadowOf(page).getLastLoadedUrl());
		// The client's callbacks are called by hand below, so the test chooses which address the
		// client sees.
		WebViewClient client = shadowOf(page).getWebViewClient();

		// The wall's own address stays in the WebView, so nothing may be started.
		client.onPageStarted(page, wall, null);
		assertNull(shadowOf(appWall).getNextStartedActivity());

		// Any other address, here a market link, must go to startActivity as ACTION_VIEW carrying
		// the same data.
		client.onPageStarted(page, "market://details?id=example.app", null);
		Intent viewer = shadowOf(appWall).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("market://details?id=example.app", viewer.getDataString());
	}
}
