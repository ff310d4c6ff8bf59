package app.core;

import android.content.IntentFilter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenReceiverRegistration extends h8.h_2 implements Function2 {
    public final ServiceContext receiver;

    public ScreenReceiverRegistration(ServiceContext serviceContext, f8.e_2 continuation) {
        super(2, continuation);
        this.receiver = serviceContext;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new ScreenReceiverRegistration(this.receiver, continuation);
    }

    @Override
    public final Object f(Object obj) {
        // Registers the ServiceContext itself as the receiver, for screen on and screen off only.
        ResultKt.throwOnFailure(obj);
        int receiverId = ServiceContext.receiverId;
        ServiceContext serviceContext = this.receiver;
        serviceContext.getClass();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        // registered is set only after registerReceiver returns, so if registration throws it
        // stays false.
        serviceContext.context.registerReceiver(serviceContext, intentFilter);
        serviceContext.registered = true;
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenReceiverRegistration screenReceiverRegistration = (ScreenReceiverRegistration) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        screenReceiverRegistration.f(unit);
        return unit;
    }
}
