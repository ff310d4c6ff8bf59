// Stand-in for AgentWeb's WebChromeClient base (renamed).
package p7;

import android.webkit.WebChromeClient;

public class k0_2 extends WebChromeClient {
}
