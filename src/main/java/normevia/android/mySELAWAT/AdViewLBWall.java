package normevia.android.mySELAWAT;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the app wall page in a WebView and hands every other page the wall links to over to an
 * external viewer.
 */
public class AdViewLBWall extends Activity 
{
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.leadbolt_appwall_html);
        
        WebView wv = (WebView) findViewById(R.id.webView_leadbolt_AppWall_HTML);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.setWebViewClient(new WebViewClient()
      {
     		@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) 
     		{
				// Any page other than the app wall itself is opened outside this WebView
				if(!url.equals("http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID"))
				{
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		            try {
		            	startActivity(intent);
		            } catch (ActivityNotFoundException e) {
		            	// No app takes this address; the wall stays as it is.
		            }
		            // Stops the WebView from also loading the page, whether or not another app took
		            // it.
		            view.stopLoading();
				}
			}
      }); 
        
        // Must stay identical to the address compared in onPageStarted, or the wall itself would
        // be sent out and stopped.
        wv.loadUrl("http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID");
    }
}
