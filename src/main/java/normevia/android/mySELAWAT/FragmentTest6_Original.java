/*
 * Builds a fragment screen that loads a banner and an interstitial with a shared ad request, wires
 * a Share button and shows a bundled HTML page in a WebView. It owns no audio player. Its Back
 * handler shows the interstitial when it is loaded and releases the static player held by
 * FragmentTest2, then lets normal Back handling continue. onCreateView fills the interstitial
 * field and the handler reads it, so it belongs to the latest view.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentTest6_Original extends Fragment {

    private InterstitialAd interstitial;


    /**
     * The context argument is not used, and no arguments bundle is set.
     */
    public static FragmentTest6_Original newInstance(Context context) {
        FragmentTest6_Original f = new FragmentTest6_Original();


        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment framework attaches the returned root to the
        // container.
        final ViewGroup root = (ViewGroup) inflater
                .inflate(R.layout.mylayout_fragment_6, null);

        // The layout must hold an AdView with id adView, or the cast fails; the request is a
        // static field of ZuriatSOLEHNamaActivity shared by every load here.
        AdView adView = (AdView) root.findViewById(R.id.adView);
        adView.loadAd(ZuriatSOLEHNamaActivity.adRequest);


        // The unit id must be set before loadAd; the ad then loads in the background until Back
        // checks it.
        interstitial = new InterstitialAd(root.getContext());
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitial.loadAd(ZuriatSOLEHNamaActivity.adRequest);


        //--------------------------------------------------------------------------------------
        //---------------    Overide the on back key pressed and display a full screen ad.   ---
        //--------------------------------------------------------------------------------------
        root.setFocusableInTouchMode(true);
        // The root needs focus for its key listener to hear Back, which touch-mode focusability
        // allows.
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key action is not checked, so one Back tap arrives here on both press and
                // release.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Shows the ad only once it has finished loading; otherwise Back proceeds
                    // without one.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                    // Leaving this screen stops audio begun on the FragmentTest2 screen; nulling
                    // the field makes the release event of the same tap skip it.
                    if (FragmentTest2.mp != null) {
                        FragmentTest2.mp.release();
                        FragmentTest2.mp = null;
                    }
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




        myBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");

                // The stream URI joins this package's android.resource drawable path with the
                // image's numeric resource id.
                Uri photoUri= Uri.parse ("android.resource://normevia.android.mySELAWAT/drawable/" + Integer.toString(R.drawable.selawat_munjiah_share));
                shareIntent.putExtra("sms_body", "some text");
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);

                startActivity(Intent.createChooser(shareIntent, "Share Via.."));

            }
        });


        // -----------------------------------------------------------------
        // WEB VIEW
        //------------------------------------------------------------------

        WebView mywebView = (WebView) root.findViewById(R.id.webView1);

        WebSettings webSettings = mywebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //Enable zoom mode
        webSettings.setBuiltInZoomControls(true);
        mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // A 1 percent start scale is raised by the view to its smallest allowed scale, so the page
        // opens zoomed out.
        mywebView.setInitialScale(1);
        mywebView.requestFocusFromTouch();
        mywebView.requestFocus(View.FOCUS_DOWN);
        // The key listener is on the root, so the root takes the focus back for it to hear Back.
        root.requestFocus();

        mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mywebView.setWebChromeClient(new WebChromeClient());
        mywebView.setHorizontalScrollBarEnabled(true);
        // History and the cache, disk files included through the true argument, are emptied before
        // the page loads.
        mywebView.clearHistory();
        mywebView.clearCache(true);

        webSettings.setUseWideViewPort(true);

        // A plain WebViewClient keeps link taps inside this WebView rather than in another app.
        mywebView.setWebViewClient(new WebViewClient());
        mywebView.loadUrl("file:///android_asset/selawat_munjiah.html");

// -----------------------------------------------------------------
        return root;
    }

}
