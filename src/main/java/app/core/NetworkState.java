/*
 * Monitor state carrying one Android Network; the parameter check makes the constructor throw on a
 * null network.
 */
package app.core;

import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkState extends MonitorState {
    public final Network network;

    public NetworkState(Network network) {
        super();
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
    }
}
