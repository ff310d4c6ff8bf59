/*
 * A coroutine body that posts a NetworkAvailableEvent for its network to SharedHub.hub.
 * NetworkMonitor.post then hands the network to every registered listener.
 */
package app.core;

import android.net.Network;
import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Tells the shared NetworkMonitor that a network became the best one, or that the best one changed its
 * capabilities, so it is handed on again.
 */
public final class NetworkAvailableCoroutine extends SuspendLambda implements Function2 {
    public final Network network;

    public NetworkAvailableCoroutine(Network network, Continuation continuation) {
        super(2, continuation);
        this.network = network;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkAvailableCoroutine(this.network, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The event carries this network, so it becomes the value every listener receives.
        SharedHub.hub.post(new NetworkAvailableEvent(this.network));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so concurrent reports do not share
        // state.
        return ((NetworkAvailableCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
