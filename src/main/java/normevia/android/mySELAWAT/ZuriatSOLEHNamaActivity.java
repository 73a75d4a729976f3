/*
 * Builds the main menu screen: it loads a banner and two interstitial ads, shows today's date both
 * in the default Gregorian format and converted to Hijri, and sends button taps to other screens
 * or an external store page. The Hijri text depends on the static year, month and day, which
 * initCalendar must fill before setHijriDate reads them.
 */
package normevia.android.mySELAWAT;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZuriatSOLEHNamaActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Static; initCalendar sets it to the current time each time the screen is created, so the
	 * Hijri date follows the same day as the Gregorian text.
	 */
	static Calendar cal = Calendar.getInstance();
	/**
	 * Holds the four text parts returned by the Hijri conversion, joined in setHijriDate.
	 */
	String[] dates = new String[4];
	String[] date2 = new String[3];
	static int year;
	/**
	 * Zero-based month as Calendar gives it, so January is 0; setHijriDate adds one before
	 * converting.
	 */
	static int month;
	static int day;
	
	public static boolean bool_mySurveyCompletedMainActivity;
	
	private AdView adView;
	public static AdRequest adRequest;
	private InterstitialAd interstitial;
	private com.facebook.ads.InterstitialAd interstitialFB;

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		/*
		 * ADMOB stuff1 MULA
		 */
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Kept static and reused for the interstitial request below, so both ad loads share one
		// request object.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		interstitial = new InterstitialAd(this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	    
	    /*
		 * ADMOB stuff1 TAMAT
		 */
	    
	    
	    
	    
	    /*
		 * FAN stuff1 MULA
		 */
		interstitialFB = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_PLACEMENT_ID");
		interstitialFB.loadAd();
		/*
		 * FAN stuff1 TAMAT
		 */

		TextView masihiTxt = (TextView) findViewById(R.id.txtViewMasihi);
		
		// Formats with the device's default locale and style, so the Gregorian text varies by
		// device settings.
		String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
		masihiTxt.setText(currentDateTimeString);

		Button b = (Button) findViewById(R.id.btn_takwim);
		b.setOnClickListener(this);

		Button p = (Button) findViewById(R.id.btn_info);
		p.setOnClickListener(this);
		
		Button d_tahfiz = (Button) findViewById(R.id.btn_derma);
		d_tahfiz.setOnClickListener(this);
		
		ImageButton myBtn = (ImageButton) findViewById(R.id.imageButton1);
		myBtn.setOnClickListener(this);
		
		Button kredit = (Button) findViewById(R.id.btn_kredit);
		kredit.setOnClickListener(this);

		Button d_pondok = (Button) findViewById(R.id.btn_pondok);
		d_pondok.setOnClickListener(this);
		
		// Order matters: setHijriDate reads the static year, month and day, so they must be
		// refreshed from the clock first or a stale or zero date would be converted.
		initCalendar();
		setHijriDate();
	}

	
	public void onClick(View myView) {

		// Registered views with no case here, such as btn_info and imageButton1, do nothing when
		// tapped.
		switch (myView.getId()) {
			
			case R.id.btn_derma:
				Intent w = new Intent(this,
						derma_tahfiz.class);
				startActivity(w);
				break;
			case R.id.btn_takwim:
				Intent h = new Intent(this, ramadhanArtikel.class);

				startActivity(h);
				break;
				
			case R.id.btn_kredit:
				
						
				Intent y = new Intent(this,
						kredit.class);
				
				startActivity(y);

				break;
			case R.id.btn_pondok:
				// Opens the store page through whatever app handles a view intent for this web
				// address.
				Intent z = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=example.android.timeline_rasulullah"));
				
				startActivity(z);

				break;

		}
	}

	public void setHijriDate() {
		hijrah hijri = new hijrah();
		// Example: a date in March gives MONTH 2, so 3 is passed as the month.
		dates = hijri.isToString(year, month + 1, day, 0);

		TextView date1Text = (TextView) findViewById(R.id.txtViewHijrah);
		date1Text.setText(dates[0] + " " + dates[1] + " " + dates[2] + " "
				+ dates[3]);
	}

	public void initCalendar() {

		cal = Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH);
		day = cal.get(Calendar.DAY_OF_MONTH);
	}

	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first press event counts, so holding the key down does not call finish
		// repeatedly; the event still goes on to the default handling below.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			
			 finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
