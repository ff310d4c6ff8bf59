/*
 * Hosts a VpnController for the modes without a tunnel: start commands go to the controller, bound
 * clients get its callbacks binder, and the controller is stopped when the service is destroyed.
 */
package android.v2board.app.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.core.VpnController;

/**
 * The service for every mode but "vpn": the same controller runs the engine, without a tunnel.
 */
public class ProxyService extends Service {
    public final VpnController controller = new VpnController(this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return controller.onStartCommand();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return controller.callbacks;
    }

    @Override
    public void onDestroy() {
        controller.stop();
        super.onDestroy();
    }
}
