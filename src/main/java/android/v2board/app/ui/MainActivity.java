// BORROWED from issue 7's screen side (android.v2board.app.ui.MainActivity): the members DispatchReceiver and BridgeCallback read.
package android.v2board.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.smallbuer.jsbridge.core.BridgeWebView;

public class MainActivity extends AppCompatActivity {
    public static int FLAGS;
    public androidx.lifecycle.e0_2 serviceStatus = new androidx.lifecycle.e0_2();
    public Starter serviceStarter;
    private BridgeWebView webView;

    public interface Starter {
        void start();
    }

    public BridgeWebView webView() {
        return webView;
    }
}
