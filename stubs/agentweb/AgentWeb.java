// Stand-in for AgentWeb: the in-app browser, also carrying the settings its builder is given.
package agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    public final Context context;
    public ViewGroup parent;
    public boolean c;
    public ViewGroup.LayoutParams layoutParams;
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;
    public SecurityType securityType;
    public boolean h;
    public int i;
    WebView webView;

    AgentWeb(Context context) {
        this.context = context;
    }

    /**
     * In this stub it returns AgentWeb itself, whereas AgentWeb's with(Activity) returns an
     * AgentBuilder.
     */
    public static AgentWeb with(Context context) {
        return new AgentWeb(context);
    }

    public WebView getWebView() {
        return webView;
    }
}
