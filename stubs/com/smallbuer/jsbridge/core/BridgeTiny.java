// Stand-in for the JS bridge's (JSBridge-Android) core on a WebView: page calls come in through a JavaScript
// interface (handler name, data, callback id) and answers and native calls go out as JavaScript on the page.
package com.smallbuer.jsbridge.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BridgeTiny {
    // The page side: window.WebViewJavascriptBridge.callHandler(name, data, fn) and registerHandler(name, fn).
    static final String JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},hs={},n=0;"
            + "function s(d){return d==null?null:typeof d=='string'?d:JSON.stringify(d);}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(h,d,f){if(typeof d=='function'){f=d;d=null;}var id='';"
            + "if(f){id='js_'+(++n);cbs[id]=f;}NativeBridge.call(h,s(d),id);},"
            + "registerHandler:function(h,f){hs[h]=f;},"
            + "_reply:function(id,d){var f=cbs[id];delete cbs[id];if(f)f(d);},"
            + "_call:function(h,d,id){var f=hs[h];if(f)f(d,function(r){NativeBridge.reply(id,s(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final WebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, OnBridgeCallback> callbacks = new ConcurrentHashMap<>();
    private int nextId;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public BridgeTiny(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "NativeBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name, Object data, OnBridgeCallback callback) {
        String id = "";
        if (callback != null) {
            id = "native_" + (++nextId);
            callbacks.put(id, callback);
        }
        evaluate("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._call(" + JSONObject.quote(name) + ","
                + JSONObject.quote(String.valueOf(data)) + "," + JSONObject.quote(id) + ")");
    }

    public void injectJs() {
        evaluate(JS);
    }

    // Called by the page (on the WebView's JavaScript thread); the handler runs on the main thread.
    @JavascriptInterface
    public void call(String name, String data, String id) {
        main.post(() -> {
            BridgeHandler handler = handlers.get(name);
            if (handler != null) {
                handler.handler(webView.getContext(), data, response -> evaluate(
                        "WebViewJavascriptBridge._reply(" + JSONObject.quote(id) + "," + JSONObject.quote(response) + ")"));
            }
        });
    }

    // The page's answer to a native call.
    @JavascriptInterface
    public void reply(String id, String data) {
        OnBridgeCallback callback = callbacks.remove(id);
        if (callback != null) {
            main.post(() -> callback.onCallBack(data));
        }
    }

    private void evaluate(String js) {
        main.post(() -> webView.evaluateJavascript(js, null));
    }
}
