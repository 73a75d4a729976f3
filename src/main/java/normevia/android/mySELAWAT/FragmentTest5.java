/*
 * Builds a fragment screen with a bundled HTML page, Share, Play, Pause and Stop buttons, and a
 * Back handler. onCreateView inflates the layout, asks the myADS helper to load a banner and an
 * interstitial on the new root, wires the buttons and loads the page into the WebView. Audio goes
 * through the one mp field: Play replaces it with a fresh player for the raw track, Pause and Play
 * toggle through the paused flag, and Stop, track completion, Back and onDestroyView release it.
 * Button clickability follows the player state: only Play while idle or paused, only Stop and
 * Pause while playing. Back shows the interstitial through the helper, releases the player and
 * finishes the host activity.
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

public class FragmentTest5 extends Fragment {

    private AdView adView;
    private InterstitialAd interstitial;
    /**
     * Static, so one field serves every instance of this class; each onCreateView overwrites it
     * with the WebView of the newest view.
     */
    public static WebView mywebView;

    /**
     * Starts as an unprepared player so the key handler has a player to release even if Play was
     * never pressed.
     */
    private MediaPlayer mp = new MediaPlayer();
    boolean adAIRPUSH;
    /**
     * Set only when Pause stopped a running track; Play reads it to resume that same player
     * instead of making another, and Play and onDestroyView clear it.
     */
    boolean paused;
    /**
     * Static as well: it holds the share area of the most recently created view.
     */
    public static View layout_share;
    public static Button btnSurvey;
    /**
     * Ad helper; its two load calls run on each new root in onCreateView, and its show call runs
     * on Back.
     */
    myADS myAD_NET=new myADS();

    /**
     * The context argument is not used, and no arguments bundle is set, so the fragment carries no
     * state in from here.
     */
    public static FragmentTest5 newInstance(Context context) {
        FragmentTest5 f = new FragmentTest5();


        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached here; the fragment framework adds
        // the returned root to the container.
        final ViewGroup root = (ViewGroup) inflater
                .inflate(R.layout.mylayout_fragment_2, null);

        // Both loads get the freshly inflated root, so they run again every time the view is
        // recreated.
        myAD_NET.loadADMOB_BANNER(root);
        myAD_NET.LoadAdMOB_Interstitial(root);


        layout_share=root.findViewById(R.id.share_layout);


        //--------------------------------------------------------------------------------------
        //---------------    Overide the on back key pressed and display a full screen ad.   ---
        //--------------------------------------------------------------------------------------
        root.setFocusableInTouchMode(true);
        // The root must hold focus for its key listener to hear Back; being focusable in touch
        // mode lets this request succeed on a touch screen.
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key action is not checked, so this branch runs for both the press and the
                // release of one Back tap; mp is nulled on the first pass so the second pass skips
                // the player.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    myAD_NET.showAdMOB_Interstitial();

                    if (mp != null) {
                        mp.release();
                        mp = null;
                    }
                    getActivity().finish();
                }

                // Returning false leaves the event unconsumed, so the activity's own Back handling
                // still runs.
                return false;
            }
        });

        //--------------------------------------------------------------------------------------
        //---------------    ImageButton    ----------------------------------
        //--------------------------------------------------------------------------------------
        ImageButton myBtn = (ImageButton) root
                .findViewById(R.id.imageButton_share);
        ImageButton myBtnPlay = (ImageButton) root
                .findViewById(R.id.imageButton_play);
        ImageButton myBtnPause = (ImageButton) root
                .findViewById(R.id.imageButton_pause);
        ImageButton myBtnStop = (ImageButton) root
                .findViewById(R.id.imageButton_stop);




        myBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The stream URI joins this package's android.resource drawable path with the
                // image's numeric resource id, so the chooser passes that drawable to the app the
                // user picks.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");

                Uri photoUri= Uri.parse ("android.resource://normevia.android.mySELAWAT/drawable/" + Integer.toString(R.drawable.selawat_maulid_1_share));
                shareIntent.putExtra("sms_body", "some text");
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);

                startActivity(Intent.createChooser(shareIntent, "Share Via.."));

            }
        });

        // Stop is clickable only while playing, since Pause leaves it unclickable, so paused is
        // already false here and needs no reset.
        myBtnStop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                myBtnStop.setClickable(false);
                myBtnPause.setClickable(false);
                myBtnPlay.setClickable(true);

                // stop is called only on a running player; release then frees it in either case.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();

            }
        });

        myBtnPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myBtnStop.setClickable(false);
                myBtnPause.setClickable(false);
                myBtnPlay.setClickable(true);

                // If the track had already ended, isPlaying is false and paused stays false, so
                // the next Play starts the track over.
                if (mp.isPlaying()) {
                    mp.pause();
                    paused = true;
                }

            }
        });

        myBtnPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                myBtnStop.setClickable(true);
                myBtnPause.setClickable(true);
                myBtnPlay.setClickable(false);

                // A paused track goes on from where it was paused.
                if (paused) {
                    paused = false;
                    mp.start();
                    return;
                }

                // create returns a player that is already prepared, so start can follow directly.
                // Otherwise each press makes a new player and replaces the field, after releasing
                // the one it held.
                if (mp != null) {
                    mp.release();
                }
                // Every fresh play, as opposed to a resume, starts the raw track from its
                // beginning.
                mp = MediaPlayer.create(root.getContext(), R.raw.selawat_ibrahimiyyah);
                mp.start();

                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                {
                    // The parameter shadows the field, so this releases the player the listener
                    // was set on, then puts the buttons back in the idle layout.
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

        // Idle state: only Play is clickable until playback starts. Set after the listeners, since
        // setOnClickListener makes a view clickable.
        myBtnStop.setClickable(false);
        myBtnPause.setClickable(false);
        myBtnPlay.setClickable(true);


        // -----------------------------------------------------------------
        // WEB VIEW
        //------------------------------------------------------------------

        mywebView = (WebView) root.findViewById(R.id.webView1);

        WebSettings webSettings = mywebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //Enable zoom mode
        webSettings.setBuiltInZoomControls(true);
        mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Asks for a 1 percent start scale; the view raises it to the smallest scale it allows, so
        // the page opens zoomed out.
        mywebView.setInitialScale(1);

        mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mywebView.setWebChromeClient(new WebChromeClient());
        mywebView.setHorizontalScrollBarEnabled(true);
        // The true argument also deletes cached disk files; with LOAD_NO_CACHE the page is read
        // from the asset each time.
        mywebView.clearCache(true);

        webSettings.setUseWideViewPort(true);

        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to
        // another app.
        mywebView.setWebViewClient(new WebViewClient());
        mywebView.loadUrl("file:///android_asset/selawat_ibrahimyiah.html");

// -----------------------------------------------------------------
        return root;
    }

    /**
     * The page's buttons go with its view, so its player is released with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so clearing the flag keeps the next view's
        // first Play from resuming a released player.
        paused = false;
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

}
