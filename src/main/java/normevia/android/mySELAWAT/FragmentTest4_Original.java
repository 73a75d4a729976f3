/*
 * Shows a page with a banner ad, an interstitial, a share button and a WebView on a local HTML
 * asset. It sets up its ads itself rather than through myADS: the banner and the interstitial both
 * load the request held statically on ZuriatSOLEHNamaActivity, so that request must exist before
 * this view is built. On Back it shows the interstitial if loaded and releases FragmentTest2's
 * static player, but does not finish the activity; the unconsumed event is left to the activity.
 */
package normevia.android.mySELAWAT;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentTest4_Original extends Fragment {
    
    private InterstitialAd interstitial;
    private NativeAd nativeAd;

    public static FragmentTest4_Original newInstance(Context context) {
        FragmentTest4_Original fragment = new FragmentTest4_Original();
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.mylayout_fragment_2, null);
        // The cast is to the Google AdView imported here, so the view at R.id.adView must be of
        // that type.
        AdView adView = (AdView) root.findViewById(R.id.adView);
        adView.loadAd(ZuriatSOLEHNamaActivity.adRequest);
        // A new interstitial is created and loaded each time the view is built, and only this one
        // is shown on Back.
        interstitial = new InterstitialAd(root.getContext());
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    interstitial.loadAd(ZuriatSOLEHNamaActivity.adRequest);
	    root.setFocusableInTouchMode(true);
	    root.requestFocus();
	    root.setOnKeyListener( new View.OnKeyListener()
	    {
				
				public boolean onKey( View v, int keyCode, KeyEvent event  )
				{
					// The event action is not checked, so this runs on both key-down and key-up;
					// on the second pass the player is already null.
					if( keyCode == KeyEvent.KEYCODE_BACK )
					{
						// The ad is shown only once loaded; while it is still loading, Back passes
						// with no ad.
						if (interstitial.isLoaded()) 
				    	{
				    		interstitial.show();
				    	}
						// mp is static on FragmentTest2, so this releases the player shared by all
						// its instances.
    					if (FragmentTest2.mp != null) 
    					{
    						FragmentTest2.mp.release();
	    						
    						FragmentTest2.mp = null;
    					}
					}
					// Returning false lets the activity handle Back itself, since nothing here
					// finishes it.
					return false;
				}
			} );
    	ImageButton myBtn = (ImageButton) root.findViewById(R.id.imageButton_share);

    	myBtn.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
			    shareIntent.setType("image/*");

			    // The drawable is addressed by its numeric resource id inside this package.
			    Uri photoUri = Uri.parse("android.resource://normevia.android.mySELAWAT/drawable/" + Integer.toString(R.drawable.selawat_tafijiah_share));		            		            
			   		            
			    shareIntent.putExtra("sms_body", "some text");
			    shareIntent.putExtra(Intent.EXTRA_STREAM,photoUri);

			    startActivity(Intent.createChooser(shareIntent, "Share Via.."));
			
			}
		});
    	
		WebView mywebView = (WebView) root.findViewById(R.id.webView1);
		 
       
        WebSettings webSettings = mywebView.getSettings();
		
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setBuiltInZoomControls(true);
		mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		mywebView.setInitialScale(1);
		mywebView.requestFocusFromTouch();
	    mywebView.requestFocus(View.FOCUS_DOWN);
	    // The key listener is on the root, so the root takes the focus back for it to hear Back.
	    root.requestFocus();
		mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		mywebView.setWebChromeClient(new WebChromeClient());
		mywebView.setHorizontalScrollBarEnabled(true);
		// History and cache are cleared, and caching is off, so each new view loads the asset page
		// afresh.
		mywebView.clearHistory();
		mywebView.clearCache(true);
		webSettings.setUseWideViewPort(true);
		mywebView.setWebViewClient(new WebViewClient());
		mywebView.loadUrl("file:///android_asset/selawat_tafrijiah.html");
		return root;
	
    }
}
