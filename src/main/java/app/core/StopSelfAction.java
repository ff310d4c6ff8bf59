/*
 * Coroutine body that reports the VPN as stopped and then stops the service, posting
 * Status.Stopped to the controller's status before calling stopSelf. invoke builds a fresh copy
 * for the given continuation and runs it directly.
 */
package app.core;

import app.suspend.SuspendLambda;
import constant.Status;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StopSelfAction extends SuspendLambda implements Function2 {
    public final VpnController controller;

    public StopSelfAction(VpnController vpnController, Continuation continuation) {
        super(2, continuation);
        this.controller = vpnController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopSelfAction(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VpnController vpn = this.controller;
        vpn.status.postValue(Status.Stopped);
        vpn.service.stopSelf();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StopSelfAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
