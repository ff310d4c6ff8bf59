// Stand-in for AgentWeb (renamed): the in-app browser, also carrying the settings its builder is given.
package p7;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class i_2 {
    public final Context context;
    public ViewGroup b;
    public boolean c;
    public ViewGroup.LayoutParams d;
    public WebViewClient e;
    public WebChromeClient f;
    public h_2 g;
    public boolean h;
    public int i;
    WebView webView;

    i_2(Context context) {
        this.context = context;
    }

    public static i_2 b(Context context) {
        return new i_2(context);
    }

    public WebView a() {
        return webView;
    }
}
