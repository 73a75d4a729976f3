/*
 * Shows a page with ad slots, a share button, play, pause and stop buttons for one bundled track,
 * and a WebView on a local HTML asset, built on the same layout as FragmentTest2. Its player mp is
 * an instance field, so only this fragment's own handlers release it: Back, stop, completion, a
 * new play and onDestroyView. The paused flag links pause and play, so play resumes a paused track
 * instead of building a new one. The static fields layout_share and mywebView are reassigned by
 * each onCreateView, so they point at the views of the most recently built instance.
 */
package normevia.android.mySELAWAT;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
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
import android.widget.Button;
import android.widget.ImageButton;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentTest4 extends Fragment 
{
    
    /**
     * Per instance, unlike FragmentTest2.mp, so other pages' Back handlers do not touch it.
     */
    private MediaPlayer mp = new MediaPlayer();
    private InterstitialAd interstitial;
	private AdView adView;
	
    myADS myAD_NET = new myADS();
    
    /**
     * Static, so after each onCreateView it holds that view's share layout and is reachable
     * without a fragment reference.
     */
    public static View layout_share;
    
    public static Button btnSurvey;
    
    /**
     * Static and replaced on every onCreateView, so it always points at the WebView of the latest
     * view built.
     */
    public static WebView mywebView;

    boolean adAIRPUSH;
    
    /**
     * Set only when pause really paused a playing track; play and onDestroyView clear it.
     */
    boolean paused;

    
    public static FragmentTest4 newInstance(Context context) 
    {
        FragmentTest4 fragment = new FragmentTest4();
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        // The same layout as FragmentTest2, so the same view ids are looked up below.
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.mylayout_fragment_2, null);
        
    	myAD_NET.loadADMOB_BANNER(root);
		
    	myAD_NET.LoadAdMOB_Interstitial(root);
	    
	    layout_share = root.findViewById(R.id.share_layout);
	    
	    // The root must be focusable and hold focus, or its key listener never receives Back.
	    root.setFocusableInTouchMode(true);
	    
	    root.requestFocus();
        root.setOnKeyListener( new View.OnKeyListener()
	    {
			
			public boolean onKey( View v, int keyCode, KeyEvent event  )
			{
				// The event action is not checked, so this runs on both key-down and key-up of one
				// press; on the second pass mp is already null.
				if( keyCode == KeyEvent.KEYCODE_BACK )
				{
					
					
					myAD_NET.showAdMOB_Interstitial();
					
					if (mp != null) 
	    			{   	
	    				mp.release();
	    				
	    				mp = null;
	    			}
					
					getActivity().finish();
				}
				
				// Returning false leaves Back unconsumed, so the activity handles it too.
				return false;
			}
		} );
    	
    	
    	ImageButton myBtn = (ImageButton) root.findViewById(R.id.imageButton_share);
		ImageButton myBtnPlay = (ImageButton) root.findViewById(R.id.imageButton_play);

		ImageButton myBtnPause = (ImageButton) root.findViewById(R.id.imageButton_pause);
		ImageButton myBtnStop = (ImageButton) root.findViewById(R.id.imageButton_stop);

    	
    	
    	myBtn.setOnClickListener(new View.OnClickListener() 
		{  
			public void onClick(View v) 
			{
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
			    shareIntent.setType("image/*");

			    // The drawable is addressed by its numeric resource id inside this package.
			    Uri photoUri = Uri.parse("android.resource://normevia.android.mySELAWAT/drawable/" + Integer.toString(R.drawable.selawat_maulid_1_share));		            		            
			   		            
			    shareIntent.putExtra("sms_body", "some text");
			    shareIntent.putExtra(Intent.EXTRA_STREAM,photoUri);

			    startActivity(Intent.createChooser(shareIntent, "Share Via.."));
			
			}
		});
		
		myBtnStop.setOnClickListener(new View.OnClickListener() 
		{  
			public void onClick(View v) 
			{
				myBtnStop.setClickable(false);
				myBtnPause.setClickable(false);
				myBtnPlay.setClickable(true);

				if (mp.isPlaying()) 
    			{   
    				    mp.stop();	
    			}
				
				// mp keeps the released object; a later play releases it again and builds a new
				// player.
				mp.release();
			}
		});
		
		myBtnPause.setOnClickListener(new View.OnClickListener() 
		{  
			public void onClick(View v) 
			{
				myBtnStop.setClickable(false);
				myBtnPause.setClickable(false);
				myBtnPlay.setClickable(true);

				// If nothing is playing, paused stays false, though the buttons still switch, so
				// the next play starts the track over.
				if (mp.isPlaying()) 
    			{   	
    				    mp.pause();	
    				    paused = true;
    			}
			}
		});
		
		myBtnPlay.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				
				myBtnStop.setClickable(true);
				myBtnPause.setClickable(true);
				myBtnPlay.setClickable(false);

				// A paused track goes on from where it was paused.
				if (paused) 
				{
					paused = false;
					mp.start();
					return;
				}
				
				// Otherwise a new player is created; create returns it already prepared, so start
				// can follow at once. The one it replaces is released first.
				if (mp != null) 
				{
					mp.release();
				}
				// create returns a prepared player for the raw resource, or the field is replaced
				// before start runs.
				mp = MediaPlayer.create(root.getContext(), R.raw.selawat_tafrijiyyah);
				mp.start();
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
				{
				    @Override
				    public void onCompletion(MediaPlayer mp) 
				    {
				    	mp.release();
				    	
				    	myBtnStop.setClickable(false);
				    	myBtnPause.setClickable(false);
				    	myBtnPlay.setClickable(true);

				    	
				    }
				  });	
			}
		});

		// Start state: only play is clickable. Set after the listeners, since setOnClickListener
		// makes a view clickable. Every listener above flips these three together, so play is
		// clickable exactly when stop and pause are not.
		myBtnStop.setClickable(false);
		myBtnPause.setClickable(false);
		myBtnPlay.setClickable(true);
    	
		
		mywebView = (WebView) root.findViewById(R.id.webView1);
		 
       
        WebSettings webSettings = mywebView.getSettings();
		
		webSettings.setJavaScriptEnabled(true);
		// No cache, together with clearCache below, makes the asset page load afresh each time the
		// view is built.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setBuiltInZoomControls(true);
		mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		mywebView.setInitialScale(1);
		mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		mywebView.setWebChromeClient(new WebChromeClient());
		mywebView.setHorizontalScrollBarEnabled(true);
		mywebView.clearCache(true);
		webSettings.setUseWideViewPort(true);
		// A plain WebViewClient keeps link loads inside this WebView instead of opening a browser.
		mywebView.setWebViewClient(new WebViewClient());
		mywebView.loadUrl("file:///android_asset/selawat_tafrijiah.html");
		
		return root;
    }

    /**
     * The page's buttons go with its view, so its player is released with it.
     */
    @Override
    public void onDestroyView() 
    {
    	// Only this instance's player is released; FragmentTest2's static player is left alone.
    	super.onDestroyView();
    	paused = false;
    	if (mp != null) 
    	{
    		mp.release();
    		mp = null;
    	}
    }

}
