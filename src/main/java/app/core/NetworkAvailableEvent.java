package app.core;

import android.net.Network;

public final class NetworkAvailableEvent extends NetworkEvent {
    public final Network network;

    /**
     * Same shape as NetworkLostEvent. The network is fixed at construction.
     */
    public NetworkAvailableEvent(Network network) {
        super();
        q5.d_2.r(network, "network");
        this.network = network;
    }
}
