package app.core;

import android.app.NotificationManager;
import android.os.Build;
import android.v2board.app.Application;

import io.nekohasekai.libbox.Notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationCoroutine extends h8.h_2 implements Function2 {
    public final Notification notification;
    public final q0.s_2 notifier;

    public NotificationCoroutine(Notification notification, q0.s_2 notifier, f8.e_2 continuation) {
        super(2, continuation);
        this.notification = notification;
        this.notifier = notifier;

    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new NotificationCoroutine(notification, notifier, continuation);
    }

    @Override
    public final Object f(Object obj) {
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
        NotificationCoroutine notificationCoroutine = (NotificationCoroutine) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        notificationCoroutine.f(unit);
        return unit;
    }
}
