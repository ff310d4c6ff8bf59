package android.v2board.app.ui;

import android.content.Intent;

import androidx.lifecycle.e0_2;

// BORROWED (issue 7 owns it): the main screen's service status, starter and disconnect.
public class MainActivity extends t.p_2 {
    public final e0_2 serviceStatus = new e0_2();
    public final Starter starter = () -> startService(new Intent(this, settings.Settings.serviceClass()));

    public interface Starter {
        void start();
    }

    public void disconnect() {
        sendBroadcast(new Intent("android.v2board.app.SERVICE_CLOSE").setPackage(getPackageName()));
    }
}
