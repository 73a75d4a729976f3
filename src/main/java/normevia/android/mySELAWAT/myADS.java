/*
 * Gathers ad helpers for banners and interstitials from two ad networks, each working on a view
 * root passed in by the caller. The constructor builds one ad request, which the AdMob banner and
 * interstitial loads then share. Each show method reads the field its matching load method sets,
 * so the load must run first; the ad is shown only once the network reports it loaded.
 */
package normevia.android.mySELAWAT;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class myADS extends FragmentActivity {
	
	public InterstitialAd interstitial; 
	public com.facebook.ads.InterstitialAd interstitialFB;
	
	AdRequest adRequest;
	AdView adViewFB;

	 public myADS() {
		super();
		
			
				adRequest = new AdRequest.Builder().build();
	}


	/**
	 * The root must contain a view with id adView.
	 */
	public void loadADMOB_BANNER (ViewGroup root) {
		com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) root.findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	
	public void LoadAdFB_BANNER (ViewGroup root) {
		
		
		// The Facebook banner is created here and added to this container, so each call adds
		// another banner view.
		RelativeLayout adViewContainer = (RelativeLayout)root.findViewById(R.id.adViewContainer);
		adViewFB = new AdView(root.getContext(), "YOUR_FB_PLACEMENT_ID", AdSize.BANNER_320_50);
		adViewContainer.addView(adViewFB);
		adViewFB.loadAd();	
	}

	
	public void LoadAdMOB_Interstitial (ViewGroup root) {
		interstitial = new InterstitialAd(root.getContext());

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("YOUR_ADMOB_SECOND_INTERSTITIAL_UNIT_ID");

	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
		
	}
	
	public void showAdMOB_Interstitial() {
		if (interstitial.isLoaded()) {
		    interstitial.show();
		}
	}
	
	public void LoadFAN_Interstitial (ViewGroup root) {
		
		interstitialFB = new com.facebook.ads.InterstitialAd(root.getContext(), "YOUR_FB_PLACEMENT_ID");
		interstitialFB.loadAd();
	}
	
	public void showFAN_Interstitial() {
		if (interstitialFB.isAdLoaded()) {
			interstitialFB.show();
			
		}
	}
}
