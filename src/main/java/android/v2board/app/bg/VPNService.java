/*
 * Hosts VpnService for the tunnel mode. Start commands, teardown and the app's own bindings go to
 * the shared VpnController, while openTun builds the system tunnel and hands back its raw
 * descriptor. When the system revokes the VPN, a coroutine on the main dispatcher stops the
 * service.
 */
package android.v2board.app.bg;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import app.core.VpnController;
import app.core.VpnServiceStopAction;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import launcher.CoroutineLauncher;

import settings.Settings;

import java.util.Set;

/**
 * The service for the "vpn" mode: the controller runs the engine, this service opens its tunnel.
 */
public class VPNService extends VpnService {
    public final VpnController controller = new VpnController(this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return controller.onStartCommand();
    }

    // The system binds with the VpnService action; the app's clients bind with its own.
    @Override
    public IBinder onBind(Intent intent) {
        if ("android.v2board.app.SERVICE".equals(intent.getAction())) {
            return controller.callbacks;
        }
        return super.onBind(intent);
    }

    @Override
    public void onRevoke() {
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), new VpnServiceStopAction(this, null), 2);
    }

    @Override
    public void onDestroy() {
        controller.stop();
        super.onDestroy();
    }

    /**
     * Opens the tunnel with the address ("a.b.c.d/prefix") and MTU, routing the IPv4 traffic of the
     * per-app proxy packages when some are selected, else of all apps but this one, so the engine
     * reaches the network outside it.
     */
    public int openTun(String address, int mtu) throws Exception {
        int slash = address.indexOf('/');
        Builder builder = new Builder()
                .setSession("VPN")
                .setMtu(mtu)
                .addAddress(address.substring(0, slash), Integer.parseInt(address.substring(slash + 1)))
                .addRoute("0.0.0.0", 0);
        Set<String> packages = Settings.getPerAppProxyPackages();
        for (String name : packages) {
            builder.addAllowedApplication(name);
        }
        // A builder cannot mix allowed and disallowed applications, so this app is excluded only
        // when no allowed package was added.
        if (packages.isEmpty()) {
            builder.addDisallowedApplication(getPackageName());
        }
        // establish returns null when the app has not been prepared for VPN use, or when that
        // permission has been taken away.
        ParcelFileDescriptor tun = builder.establish();
        if (tun == null) {
            throw new IllegalStateException("the VPN is not prepared");
        }
        // detachFd hands ownership of the descriptor to the caller, who must close it; the
        // ParcelFileDescriptor no longer does.
        return tun.detachFd();
    }
}
