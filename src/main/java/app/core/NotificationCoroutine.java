package app.core;

import android.app.NotificationManager;
import android.os.Build;
import android.v2board.app.Application;

import app.suspend.SuspendLambda;

import io.nekohasekai.libbox.Notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotificationCoroutine extends SuspendLambda implements Function2 {
    public final Notification notification;
    public final q0.s_2 notifier;

    public NotificationCoroutine(Notification notification, q0.s_2 notifier, Continuation continuation) {
        super(2, continuation);
        this.notification = notification;
        this.notifier = notifier;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationCoroutine(notification, notifier, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Notification notification = this.notification;
        // Notification channels exist only from API 26. The channel is created from the
        // notification's identifier and type name before posting, and creating an existing channel
        // again does not add a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) Application.notificationManager.getValue();
            a1.k_2.s();
            notificationManager.createNotificationChannel(a1.k_2.d(notification.getIdentifier(), notification.getTypeName()));
        }
        NotificationManager notificationManager2 = (NotificationManager) Application.notificationManager.getValue();
        // typeID is used as the notification id, so a later notification of the same type replaces
        // the earlier one instead of stacking.
        int typeID = notification.getTypeID();
        q0.s_2 builder = this.notifier;
        android.app.Notification built = builder.a();
        notificationManager2.notify(typeID, built);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NotificationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
