// Stand-in for the JS bridge's (JSBridge-Android) chrome client: puts the page side of the bridge into each loaded page.
package com.smallbuer.jsbridge.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BridgeWebviewChromeClient extends WebChromeClient {
    public final BridgeWebView webView;
    public final BridgeTiny tiny;

    public BridgeWebviewChromeClient(BridgeWebView webView, BridgeTiny tiny) {
        this.webView = webView;
        this.tiny = tiny;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            tiny.injectJs();
        }
    }
}
