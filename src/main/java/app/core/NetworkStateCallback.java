/*
 * Connectivity callback that turns each system network notification into a coroutine passed to
 * CoroutineLauncher.runBlocking, built around the Network it concerns. Becoming available and any
 * capability change both start a NetworkAvailableCoroutine, while a lost network starts a
 * NetworkLostCoroutine. The capabilities are checked for null but never passed on.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;
import launcher.CoroutineLauncher;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * One shared instance, so unregistering with ConnectivityManager must use this same object
     * that was registered.
     */
    public static final NetworkStateCallback instance = new NetworkStateCallback();

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        CoroutineLauncher.runBlocking(new NetworkAvailableCoroutine(network, null));
    }

    @Override
    public final void onCapabilitiesChanged(
            Network network,
            NetworkCapabilities networkCapabilities
    ) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        CoroutineLauncher.runBlocking(new NetworkAvailableCoroutine(network, null));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        CoroutineLauncher.runBlocking(new NetworkLostCoroutine(network, null));
    }
}
