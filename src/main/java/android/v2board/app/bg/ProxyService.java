package android.v2board.app.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The service settings.Settings.serviceClass() names for any mode but "vpn".
public class ProxyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
