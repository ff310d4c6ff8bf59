// Stand-in for AgentWeb's builder (renamed): builds the WebView in the container with the given clients and loads a URL.
package p7;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class f_2 {
    private final i_2 agent;

    public f_2(i_2 agent) {
        this.agent = agent;
    }

    public f_2 a() {
        return this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public f_2 g() {
        if (agent.webView == null) {
            WebView webView = new WebView(agent.context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (agent.f != null) {
                webView.setWebChromeClient(agent.f);
            }
            if (agent.e != null) {
                webView.setWebViewClient(agent.e);
            }
            agent.b.addView(webView, agent.d);
            agent.webView = webView;
        }
        return this;
    }

    public i_2 e(String url) {
        g().agent.webView.loadUrl(url);
        return agent;
    }
}
