/*
 * Builds a fragment screen that plays one raw audio track, shows a bundled HTML page and offers a
 * Share button. onCreateView inflates the layout, asks the myADS helper to load ads on the new
 * root, wires Share, Play, Pause and Stop, and loads the page into the WebView. The one mp field
 * is the player: Play replaces it with a fresh one, Pause and Play toggle through the paused flag,
 * and Stop, completion, Back and onDestroyView release it. Only Play is clickable while idle or
 * paused, and only Stop and Pause while playing. Back releases the player and finishes the host
 * activity without showing an ad.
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
import com.facebook.ads.InterstitialAd;

public class FragmentTest6 extends Fragment {

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Static, so all instances share it; each onCreateView overwrites it with the newest view's
     * WebView.
     */
    public static WebView mywebView;
    /**
     * The player exists from the start, unprepared, so Back finds one to release even before
     * Play.
     */
    private MediaPlayer mp = new MediaPlayer();
    boolean adAIRPUSH;
    /**
     * Set only when Pause stopped a running track; Play then resumes that player, and Play and
     * onDestroyView clear it.
     */
    boolean paused;
    /**
     * Static too: the share area of the most recently created view.
     */
    public static View layout_share;
    public static Button btnSurvey;
    /**
     * Ad helper whose two load calls run on every new root in onCreateView.
     */
    myADS myAD_NET=new myADS();

    /**
     * The context argument is not used, and no arguments bundle is set.
     */
    public static FragmentTest6 newInstance(Context context) {
        FragmentTest6 f = new FragmentTest6();


        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment framework attaches the returned root to the
        // container.
        final ViewGroup root = (ViewGroup) inflater
                .inflate(R.layout.mylayout_fragment_2, null);

        // The loads get the freshly inflated root, so they run again each time the view is
        // recreated.
        myAD_NET.loadADMOB_BANNER(root);
        myAD_NET.LoadAdMOB_Interstitial(root);


        layout_share=root.findViewById(R.id.share_layout);


        //--------------------------------------------------------------------------------------
        //---------------    Override the on back key pressed: release the player.   ---
        //--------------------------------------------------------------------------------------
        root.setFocusableInTouchMode(true);
        // The key listener only hears Back while the root holds focus, which touch-mode
        // focusability lets it take.
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key action is not checked, so press and release both reach here; mp is
                // nulled on the first pass, so the second skips the release.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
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
                // image's numeric resource id, and the chooser passes it to the picked app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");

                Uri photoUri= Uri.parse ("android.resource://normevia.android.mySELAWAT/drawable/" + Integer.toString(R.drawable.selawat_maulid_1_share));
                shareIntent.putExtra("sms_body", "some text");
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);

                startActivity(Intent.createChooser(shareIntent, "Share Via.."));

            }
        });

        // Pause leaves Stop unclickable, so Stop is reached only while playing, where paused is
        // false.
        myBtnStop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                myBtnStop.setClickable(false);
                myBtnPause.setClickable(false);
                myBtnPlay.setClickable(true);

                // stop is called only on a running player; release frees it either way.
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

                // After the track has ended, isPlaying is false and paused stays false, so the
                // next Play starts over.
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

                // The new player comes back prepared, so start can be called right away. It
                // replaces whatever the field held, which is released first.
                if (mp != null) {
                    mp.release();
                }
                // Every fresh play, as opposed to a resume, starts the raw track from its
                // beginning.
                mp = MediaPlayer.create(root.getContext(), R.raw.selawat_munjiyah);
                mp.start();

                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                {
                    // The parameter shadows the field, so the player the listener was set on is
                    // released, and the buttons return to the idle layout.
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

        // Only Play accepts clicks until audio starts. Stop and Pause become clickable while it
        // plays. Set after the listeners, since setOnClickListener makes a view clickable.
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
        // A 1 percent start scale is raised by the view to its smallest allowed scale, so the page
        // opens zoomed out.
        mywebView.setInitialScale(1);

        mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mywebView.setWebChromeClient(new WebChromeClient());
        mywebView.setHorizontalScrollBarEnabled(true);
        // The true argument also deletes cached disk files, so with LOAD_NO_CACHE the asset is
        // read fresh.
        mywebView.clearCache(true);

        webSettings.setUseWideViewPort(true);

        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        mywebView.setWebViewClient(new WebViewClient());
        mywebView.loadUrl("file:///android_asset/selawat_munjiah.html");

// -----------------------------------------------------------------
        return root;
    }

    /**
     * The page's buttons go with its view, so its player is released with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing the flag keeps the next view's first Play
        // from resuming a released player.
        paused = false;
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

}
