// Stand-in for the JS bridge's (JSBridge-Android) WebView: named native handlers for the page, and native calls into the page.
package com.smallbuer.jsbridge.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    private final BridgeTiny tiny;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tiny = new BridgeTiny(this);
        setWebChromeClient(new BridgeWebviewChromeClient(this, tiny));
    }

    public BridgeTiny getBridgeTiny() {
        return tiny;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        tiny.registerHandler(name, handler);
    }

    public void callHandler(String name, Object data, OnBridgeCallback callback) {
        tiny.callHandler(name, data, callback);
    }
}
