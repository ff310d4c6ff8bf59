// BORROWED (issue 7's screen side owns it): the members the merged screens and DispatchReceiver read.
package android.v2board.app.ui;

import android.content.Intent;

import com.smallbuer.jsbridge.core.BridgeWebView;

public class MainActivity extends t.p_2 {
    public static int FLAGS;
    public final androidx.lifecycle.e0_2 serviceStatus = new androidx.lifecycle.e0_2();
    public final Starter starter = () -> startService(new Intent(this, settings.Settings.serviceClass()));
    public final Starter serviceStarter = starter;
    private BridgeWebView webView;

    public interface Starter {
        void start();
    }

    public BridgeWebView webView() {
        return webView;
    }

    public void disconnect() {
        sendBroadcast(new Intent("android.v2board.app.SERVICE_CLOSE").setPackage(getPackageName()));
    }
}
