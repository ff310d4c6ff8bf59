package app.core;

import app.constant.ServiceErrorType;
import constant.Status;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopServiceAction extends h8.h_2 implements Function2 {
    public final VpnController controller;
    public final ServiceErrorType mode;
    public final String profileName;

    public StopServiceAction(VpnController vpnController, ServiceErrorType serviceErrorType, String str, f8.e_2 continuation) {
        super(2, continuation);
        this.controller = vpnController;
        this.mode = serviceErrorType;
        this.profileName = str;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        ServiceErrorType mode = this.mode;
        String profileName = this.profileName;
        return new StopServiceAction(this.controller, mode, profileName, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        VpnController vpn = this.controller;
        // The flag stops a second unregister, which Android rejects for a receiver that is not
        // registered.
        if (vpn.receiverRegistered) {
            vpn.service.unregisterReceiver(vpn.receiver);
            vpn.receiverRegistered = false;
        }
        vpn.serviceContext.close();
        // Callbacks get the alert carrying mode and profile name before the status turns Stopped.
        vpn.callbacks.runInScope(new ServiceEventHandler(this.mode, 0, this.profileName));
        vpn.status.post(Status.Stopped);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopServiceAction action = (StopServiceAction) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        action.f(unit);
        return unit;
    }
}
