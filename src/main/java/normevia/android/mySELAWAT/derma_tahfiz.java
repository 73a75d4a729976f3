/*
 * Shows the donation page by loading a packaged HTML file into the WebView of the kredit layout.
 */
package normevia.android.mySELAWAT;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The donation page, shown from the app's packaged assets the way kredit shows its page.
 */
public class derma_tahfiz extends Activity{

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kredit);

    WebView webview = (WebView) findViewById(R.id.webView1);
    webview.loadUrl("file:///android_asset/derma_tahfiz.html");
  }
}
