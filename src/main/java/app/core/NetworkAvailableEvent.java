/*
 * Immutable event carrying the non-null Network that became available; the constructor rejects
 * null.
 */
package app.core;

import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkAvailableEvent extends NetworkEvent {
    public final Network network;

    public NetworkAvailableEvent(Network network) {
        super();
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
    }
}
