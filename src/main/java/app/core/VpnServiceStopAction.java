package app.core;

import android.v2board.app.bg.VPNService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VpnServiceStopAction extends h8.h_2 implements Function2 {
    public final VPNService service;

    public VpnServiceStopAction(VPNService vPNService, f8.e_2 continuation) {
        super(2, continuation);
        this.service = vPNService;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new VpnServiceStopAction(this.service, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Stops the service's controller with no check of its current state.
        this.service.controller.stop();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, returning
        // unit.
        VpnServiceStopAction action = (VpnServiceStopAction) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        action.f(unit);
        return unit;
    }
}
