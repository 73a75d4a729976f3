/*
 * Shows a page with ad slots, a share button for one bundled image and a WebView on a local HTML
 * asset, with no audio player of its own. On Back it shows the interstitial through myADS,
 * releases the static player of FragmentTest2 so no track keeps playing once the activity closes,
 * and finishes the activity.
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

import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentTest3 extends Fragment {
	
    private AdView adView;
    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialFB;
      
    myADS myAD_NET = new myADS();
    
    
    
    public static FragmentTest3 newInstance(Context context) {
        FragmentTest3 fragment = new FragmentTest3();
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes of the XML root are not applied.
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.mylayout_fragment_3, null);

        
        
        myAD_NET.loadADMOB_BANNER(root);
    	myAD_NET.LoadAdMOB_Interstitial(root);
    	
    	// The root must be focusable and hold focus, or its key listener never hears Back.
    	root.setFocusableInTouchMode(true);
	    root.requestFocus();
        root.setOnKeyListener( new View.OnKeyListener()
	    {
			
			public boolean onKey( View v, int keyCode, KeyEvent event  )
			{
				// The event action is not checked, so this runs on both the key-down and the
				// key-up of one press; the second time the player is already null.
				if( keyCode == KeyEvent.KEYCODE_BACK )
				{
					myAD_NET.showAdMOB_Interstitial();
					
					
					// mp is static, so this reaches the player that every FragmentTest2 shares.
  					if (FragmentTest2.mp != null) 
			    	{   	
			    		FragmentTest2.mp.release();
			    				
			    		FragmentTest2.mp = null;
			    	}
					
					getActivity().finish();
				}
				 
				// Returning false leaves Back unconsumed, so the activity handles it as well.
				return false;
			}
		} );
        
     
        
        
        ImageButton myBtn = (ImageButton) root.findViewById(R.id.imageButton_share);

    	myBtn.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
			    shareIntent.setType("image/*");

			    // The drawable is addressed by its numeric resource id within this package through
			    // the android.resource scheme.
			    Uri photoUri = Uri.parse("android.resource://normevia.android.mySELAWAT/drawable/" + Integer.toString(R.drawable.selawat_maulid_2_share));		            		            
			   		            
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
		mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		mywebView.setWebChromeClient(new WebChromeClient());
		mywebView.setHorizontalScrollBarEnabled(true);
		// History and cache are cleared, and caching is off, so each new view loads the asset page
		// afresh.
		mywebView.clearHistory();
		mywebView.clearCache(true);
		webSettings.setUseWideViewPort(true);
		// A plain WebViewClient keeps link loads inside this WebView instead of opening a browser.
		mywebView.setWebViewClient(new WebViewClient());
		mywebView.loadUrl("file:///android_asset/25_rasul_tree.html");
		
		return root;
	
    }
}
