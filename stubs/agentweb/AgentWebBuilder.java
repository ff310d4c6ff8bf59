// Stand-in for AgentWeb's builder: builds the WebView in the container with the given clients and loads a URL.
package agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class AgentWebBuilder {
    private final AgentWeb agent;

    public AgentWebBuilder(AgentWeb agent) {
        this.agent = agent;
    }

    public AgentWebBuilder create() {
        return this;
    }

    /**
     * Only the parent, layout params and the two clients are used here, whereas AgentWeb also
     * applies the security type.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public AgentWebBuilder ready() {
        if (agent.webView == null) {
            WebView webView = new WebView(agent.context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (agent.webChromeClient != null) {
                webView.setWebChromeClient(agent.webChromeClient);
            }
            if (agent.webViewClient != null) {
                webView.setWebViewClient(agent.webViewClient);
            }
            agent.parent.addView(webView, agent.layoutParams);
            agent.webView = webView;
        }
        return this;
    }

    public AgentWeb go(String url) {
        ready().agent.webView.loadUrl(url);
        return agent;
    }
}
