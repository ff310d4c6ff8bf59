/*
 * Immutable event carrying the non-null Network that was lost; the constructor rejects null.
 */
package app.core;

import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkLostEvent extends NetworkEvent {
    public final Network network;

    public NetworkLostEvent(Network network) {
        super();
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
    }

}
