/*
 * Registers a ServiceContext as a broadcast receiver for the screen-on and screen-off actions on
 * its own context, then marks it as registered.
 */
package app.core;

import android.content.IntentFilter;
import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScreenReceiverRegistration extends SuspendLambda implements Function2 {
    public final ServiceContext receiver;

    public ScreenReceiverRegistration(ServiceContext serviceContext, Continuation continuation) {
        super(2, continuation);
        this.receiver = serviceContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenReceiverRegistration(this.receiver, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int receiverId = ServiceContext.receiverId;
        ServiceContext serviceContext = this.receiver;
        // getClass throws NullPointerException here if the receiver is null, before any filter is
        // built.
        serviceContext.getClass();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        // The filter holds only SCREEN_ON and SCREEN_OFF, so other screen-related actions such as
        // user present are not delivered through this registration.
        serviceContext.context.registerReceiver(serviceContext, intentFilter);
        // registered becomes true only after registerReceiver returns; if registration throws, the
        // flag keeps its earlier value.
        serviceContext.registered = true;
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScreenReceiverRegistration) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
