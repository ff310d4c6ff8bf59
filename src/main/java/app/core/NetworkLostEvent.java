package app.core;

import android.net.Network;

/**
 * Holds the network for a lost-network event, set once at construction.
 */
public final class NetworkLostEvent extends NetworkEvent {
    public final Network network;

    public NetworkLostEvent(Network network) {
        super();
        q5.d_2.r(network, "network");
        this.network = network;
    }

}
