package app.core;

import android.net.Network;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tells the shared NetworkMonitor that a network was lost.
 */
public final class NetworkLostCoroutine extends h8.h_2 implements Function2 {
    public final Network network;

    public NetworkLostCoroutine(Network network, f8.e_2 continuation) {
        super(2, continuation);
        this.network = network;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new NetworkLostCoroutine(this.network, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedHub.hub.post(new NetworkLostEvent(this.network));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkLostCoroutine) a(obj, (f8.e_2) obj2)).f(Unit.INSTANCE);
    }
}
