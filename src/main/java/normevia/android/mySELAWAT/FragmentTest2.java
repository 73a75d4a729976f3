/*
 * Shows one page with ad slots, a share button, play, pause and stop buttons for one bundled audio
 * track, and a WebView on a local HTML asset. onCreateView inflates the layout, hands it to myADS
 * for a banner and an interstitial, then wires the buttons around the static player mp, which
 * other fragments also release on Back. The paused flag links pause and play: pause sets it, and
 * play then resumes instead of building a new player. Back and onDestroyView both release mp and
 * set it to null, so code reading mp must allow for null.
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
import android.widget.ImageButton;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentTest2 extends Fragment 
{
	private AdView adView;
    private InterstitialAd interstitial;
    
    boolean adAIRPUSH;
    
    /**
     * Set only when pause really paused a playing track; play reads and clears it, and
     * onDestroyView clears it.
     */
    boolean paused;
    
   public static String myText = "wan";
	
   /**
    * Static, so one player is shared by every instance of this class and by the pages that release
    * it on Back.
    */
   public static MediaPlayer mp = new MediaPlayer();
	
   
   
    /**
     * One helper per fragment instance; the same object loads the interstitial here and shows it
     * on Back.
     */
    myADS myAD_NET = new myADS();
   
    
   
    /**
     * The context argument is not used; the fragment is built with no arguments.
     */
    public static FragmentTest2 newInstance(Context context) 
    {
        FragmentTest2 fragment = new FragmentTest2();
        return fragment;
    }
    
    @Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
		// Inflated with a null parent, so the layout_ attributes of the XML root are not applied;
		// the fragment attaches the returned view itself.
		final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.mylayout_fragment_2, null);
		
		myAD_NET.loadADMOB_BANNER(root);
		
    	myAD_NET.LoadAdMOB_Interstitial(root);
        
    	
    	// The root must be focusable and hold focus for its OnKeyListener to receive key events
    	// such as Back.
    	root.setFocusableInTouchMode(true);
	    root.requestFocus();
        root.setOnKeyListener( new View.OnKeyListener()
	    {
				
			public boolean onKey( View v, int keyCode, KeyEvent event  )
			{
				// There is no check of the event action, so this runs for both the key-down and
				// the key-up of one Back press; on the second pass mp is already null and the
				// release is skipped.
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
				
				// Returning false leaves the event unconsumed, so the activity's own Back handling
				// also runs.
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

			    // The URI names a drawable of this package by its numeric resource id, read by the
			    // receiving app through the android.resource scheme.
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
				
				// mp keeps the released object; a later play releases it again and replaces it
				// with a new player.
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
				// the next play builds a new player from the start of the track.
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
				// The new player goes into the shared static field, so Back, onDestroyView and the
				// other pages' Back handlers release this one.
				mp = MediaPlayer.create(root.getContext(), R.raw.selawat_maulid);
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
		
		WebView mywebView = (WebView) root.findViewById(R.id.webView1);
		 
       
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
		mywebView.clearHistory();
		mywebView.clearCache(true);
		webSettings.setUseWideViewPort(true);
		// A plain WebViewClient keeps link loads inside this WebView instead of passing them to a
		// browser.
		mywebView.setWebViewClient(new WebViewClient());
		mywebView.loadUrl("file:///android_asset/25rasul_main.html");
		
		return root;
	
	}

    /**
     * The page's buttons go with its view, so its player is released with it.
     */
    @Override
    public void onDestroyView() 
    {
    	// Because mp is static, this also ends a track started by any other FragmentTest2
    	// instance.
    	super.onDestroyView();
    	paused = false;
    	if (mp != null) 
    	{
    		mp.release();
    		mp = null;
    	}
    }

   
}
