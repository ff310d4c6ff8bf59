/*
 * Coroutine body that tears down the VPN and reports a ServiceErrorType. It unregisters the
 * controller's broadcast receiver if it is registered, closes the service context, sends an alert
 * with the error type and profile name to the service callbacks, and posts Status.Stopped.
 */
package app.core;

import app.constant.ServiceErrorType;
import app.suspend.SuspendLambda;
import constant.Status;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StopServiceAction extends SuspendLambda implements Function2 {
    public final VpnController controller;
    public final ServiceErrorType mode;
    public final String profileName;

    public StopServiceAction(VpnController vpnController, ServiceErrorType serviceErrorType, String str, Continuation continuation) {
        super(2, continuation);
        this.controller = vpnController;
        this.mode = serviceErrorType;
        this.profileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceErrorType mode = this.mode;
        String profileName = this.profileName;
        return new StopServiceAction(this.controller, mode, profileName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VpnController vpn = this.controller;
        // The flag is cleared after unregistering, so a later stop does not call
        // unregisterReceiver again; that call throws for a receiver that is not registered.
        if (vpn.receiverRegistered) {
            vpn.service.unregisterReceiver(vpn.receiver);
            vpn.receiverRegistered = false;
        }
        vpn.serviceContext.close();
        // This uses ServiceEventHandler kind 0, so profileName travels as the alert's message
        // string.
        vpn.callbacks.runInScope(new ServiceEventHandler(this.mode, 0, this.profileName));
        vpn.status.postValue(Status.Stopped);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StopServiceAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
