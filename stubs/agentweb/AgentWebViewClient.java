// Stand-in for AgentWeb's WebViewClient base.
package agentweb;

import android.webkit.WebViewClient;

public class AgentWebViewClient extends WebViewClient {
}
