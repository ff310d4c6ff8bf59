package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceResetLogsAction extends h8.h_2 implements Function2 {
    public final VpnController controller;

    public ServiceResetLogsAction(VpnController vpnController, f8.e_2 continuation) {
        super(2, continuation);
        this.controller = vpnController;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new ServiceResetLogsAction(this.controller, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Sends the shared resetLogsHandler to each registered callback, so each one is asked to
        // reset its logs.
        this.controller.callbacks.runInScope(ServiceCallbackHandler.resetLogsHandler);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance bound to the given continuation runs at once, and unit is returned.
        ServiceResetLogsAction action = (ServiceResetLogsAction) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        action.f(unit);
        return unit;
    }
}
