package app.core;

import constant.Status;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopSelfAction extends h8.h_2 implements Function2 {
    public final VpnController controller;

    public StopSelfAction(VpnController vpnController, f8.e_2 continuation) {
        super(2, continuation);
        this.controller = vpnController;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new StopSelfAction(this.controller, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        VpnController vpn = this.controller;
        // Stopped is posted before the service asks to stop itself.
        vpn.status.post(Status.Stopped);
        vpn.service.stopSelf();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance bound to the given continuation runs at once, and unit is returned.
        StopSelfAction action = (StopSelfAction) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        action.f(unit);
        return unit;
    }
}
