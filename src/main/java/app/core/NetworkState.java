package app.core;

import android.net.Network;

public final class NetworkState extends MonitorState {
    public final Network network;

    public NetworkState(Network network) {
        super();
        // The network is checked under the name "network" before it is stored.
        q5.d_2.r(network, "network");
        this.network = network;
    }
}
