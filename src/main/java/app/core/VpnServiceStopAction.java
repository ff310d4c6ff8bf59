/*
 * Coroutine body that stops the VPN by calling stop on the service's controller. invoke makes a
 * fresh copy bound to the given continuation and runs the body at once with Unit, so the stop call
 * happens within invoke itself.
 */
package app.core;

import android.v2board.app.bg.VPNService;
import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VpnServiceStopAction extends SuspendLambda implements Function2 {
    public final VPNService service;

    public VpnServiceStopAction(VPNService vPNService, Continuation continuation) {
        super(2, continuation);
        this.service = vPNService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnServiceStopAction(this.service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before stop is attempted.
        ResultKt.throwOnFailure(obj);
        this.service.controller.stop();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((VpnServiceStopAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
