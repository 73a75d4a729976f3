/*
 * Shows the credits screen by loading a bundled HTML page from the app assets into the layout's
 * web view.
 */
package normevia.android.mySELAWAT;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class kredit extends Activity{

  
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kredit);
    
    WebView webview = (WebView) findViewById(R.id.webView1);
    webview.loadUrl("file:///android_asset/kredit.html");
    
  }
  
 
}
