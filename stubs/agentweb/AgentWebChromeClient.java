// Stand-in for AgentWeb's WebChromeClient base.
package agentweb;

import android.webkit.WebChromeClient;

public class AgentWebChromeClient extends WebChromeClient {
}
