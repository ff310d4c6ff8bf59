// Stand-in for AgentWeb's WebViewClient base (renamed).
package p7;

import android.webkit.WebViewClient;

public class s0_2 extends WebViewClient {
}
