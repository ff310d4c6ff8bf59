package app.core;

import android.net.Network;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tells the shared NetworkMonitor that a network became the best one, or that the best one changed its
 * capabilities, so it is handed on again.
 */
public final class NetworkAvailableCoroutine extends h8.h_2 implements Function2 {
    public final Network network;

    public NetworkAvailableCoroutine(Network network, f8.e_2 continuation) {
        super(2, continuation);
        this.network = network;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new NetworkAvailableCoroutine(this.network, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedHub.hub.post(new NetworkAvailableEvent(this.network));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkAvailableCoroutine) a(obj, (f8.e_2) obj2)).f(Unit.INSTANCE);
    }
}
