/*
 * Checks the main screen, ZuriatSOLEHNamaActivity, under Robolectric: the Gregorian and Hijri
 * dates it shows must be today's, each button must start the expected screen or store link, and
 * Back must finish it. A second test pins hijrah.isToString to fixed dates.
 */
package normevia.android.mySELAWAT;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.DateFormat;
import java.time.chrono.HijrahDate;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import static java.time.temporal.ChronoField.DAY_OF_MONTH;
import static java.time.temporal.ChronoField.MONTH_OF_YEAR;
import static java.time.temporal.ChronoField.YEAR;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void showsTodayAndOpensEachScreen() {
		// As if the class had been loaded on an earlier day and the screen opened again today.
		ZuriatSOLEHNamaActivity.cal = new GregorianCalendar(2025, Calendar.JANUARY, 1);
		// setup() drives create, start and resume, so the date views are filled before they are
		// read.
		ZuriatSOLEHNamaActivity main = Robolectric.buildActivity(ZuriatSOLEHNamaActivity.class).setup().get();
		String masihi = ((TextView) main.findViewById(R.id.txtViewMasihi)).getText().toString();
		// Only the start is compared, so the view may carry more after today's default-format
		// date; this fails if the 2025 calendar set above is what the screen shows.
		assertTrue(masihi, masihi.startsWith(DateFormat.getDateInstance().format(new Date())));
		HijrahDate today = HijrahDate.now();
		// The expected text is built the way hijrah's parts are joined: day, Malay month, year and
		// H, separated by single spaces.
		assertEquals(today.get(DAY_OF_MONTH) + " " + hijrah.BULAN[today.get(MONTH_OF_YEAR) - 1] + " "
				+ today.get(YEAR) + " H", ((TextView) main.findViewById(R.id.txtViewHijrah)).getText().toString());

		// getNextStartedActivity hands back started intents one at a time, so each check must
		// follow its own tap.
		ShadowActivity shadow = shadowOf(main);
		Tap.on(main.findViewById(R.id.btn_takwim));
		assertEquals(ramadhanArtikel.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		Tap.on(main.findViewById(R.id.btn_kredit));
		assertEquals(kredit.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		Tap.on(main.findViewById(R.id.btn_derma));
		assertEquals(derma_tahfiz.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		Tap.on(main.findViewById(R.id.btn_pondok));
		Intent store = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=example.android.timeline_rasulullah", store.getDataString());
		Tap.on(main.findViewById(R.id.btn_info));
		// btn_info starts nothing, so the queue must be empty after it.
		assertNull(shadow.getNextStartedActivity());

		// Only a key-down is dispatched, so the activity must already finish on it.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void hijrahGivesDayMalayMonthAndYearShiftedByWholeDays() {
		hijrah hijri = new hijrah();
		// Adjust 1 in the third case moves the first date one day later, from 6 to 7 Rejab 1448.
		assertArrayEquals(new String[] { "6", "Rejab", "1448", "H" }, hijri.isToString(2026, 12, 15, 0));
		assertArrayEquals(new String[] { "1", "Ramadan", "1447", "H" }, hijri.isToString(2026, 2, 18, 0));
		assertArrayEquals(new String[] { "7", "Rejab", "1448", "H" }, hijri.isToString(2026, 12, 15, 1));
		// A day back from 1 Muharram 1448 is the last of Zulhijjah 1447.
		assertArrayEquals(new String[] { "29", "Zulhijjah", "1447", "H" }, hijri.isToString(2026, 6, 16, -1));
	}
}
