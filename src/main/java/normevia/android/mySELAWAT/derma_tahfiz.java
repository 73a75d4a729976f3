package normevia.android.mySELAWAT;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class derma_tahfiz extends Activity{

  
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kredit);
    
    WebView webview = (WebView) findViewById(R.id.webView1);
    // The donation page, from the app's packaged assets.
    webview.loadUrl("file:///android_asset/derma_tahfiz.html");
  }
}
