/*
 * A coroutine body that posts a NetworkLostEvent for its network to SharedHub.hub.
 */
package app.core;

import android.net.Network;
import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Tells the shared NetworkMonitor that a network was lost.
 */
public final class NetworkLostCoroutine extends SuspendLambda implements Function2 {
    public final Network network;

    public NetworkLostCoroutine(Network network, Continuation continuation) {
        super(2, continuation);
        this.network = network;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkLostCoroutine(this.network, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // NetworkMonitor.post ignores the event unless the lost network equals currentNetwork;
        // only then do listeners get null.
        SharedHub.hub.post(new NetworkLostEvent(this.network));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it at once.
        return ((NetworkLostCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
