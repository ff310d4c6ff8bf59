/*
 * Coroutine body that asks the controller's service callbacks to reset their logs by running
 * resetLogsHandler through callbacks.runInScope. invoke builds a fresh copy bound to the given
 * continuation and runs its body directly with Unit.
 */
package app.core;

import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ServiceResetLogsAction extends SuspendLambda implements Function2 {
    public final VpnController controller;

    public ServiceResetLogsAction(VpnController vpnController, Continuation continuation) {
        super(2, continuation);
        this.controller = vpnController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceResetLogsAction(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before any callback is touched.
        ResultKt.throwOnFailure(obj);
        this.controller.callbacks.runInScope(ServiceCallbackHandler.resetLogsHandler);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ServiceResetLogsAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
