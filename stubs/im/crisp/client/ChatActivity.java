// Stand-in for the Crisp chat SDK's chat screen: a WebView running Crisp's web chatbox for the configured website id.
package im.crisp.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import org.json.JSONObject;

public class ChatActivity extends Activity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        setContentView(webView);
        webView.loadDataWithBaseURL(null, "<html><body><script>window.$crisp=[['do','chat:open']];window.CRISP_WEBSITE_ID="
                + JSONObject.quote(String.valueOf(Crisp.websiteId)) + ";</script>"
                + "<script src=\"https://client.crisp.chat/l.js\" async></script></body></html>", "text/html", "utf-8", null);
    }
}
