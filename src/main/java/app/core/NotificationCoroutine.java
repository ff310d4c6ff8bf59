/*
 * Posts a libbox Notification through the system NotificationManager. On API 26 and later it first
 * creates the channel described by the notification's identifier and type name. It then builds the
 * prepared NotificationCompat builder and posts the result under the notification's type ID.
 */
package app.core;

import android.app.NotificationManager;
import android.os.Build;
import android.v2board.app.Application;

import androidx.core.app.NotificationCompat;

import app.suspend.SuspendLambda;

import io.nekohasekai.libbox.Notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import notification.NotificationChannels;

public final class NotificationCoroutine extends SuspendLambda implements Function2 {
    public final Notification notification;
    public final NotificationCompat.Builder notifier;

    public NotificationCoroutine(Notification notification, NotificationCompat.Builder notifier, Continuation continuation) {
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
        // Notification channels exist only from API 26; creating the channel before notify ensures
        // the post targets an existing channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) Application.notificationManager.getValue();
            notificationManager.createNotificationChannel(NotificationChannels.of(notification.getIdentifier(), notification.getTypeName()));
        }
        NotificationManager notificationManager2 = (NotificationManager) Application.notificationManager.getValue();
        // The type ID serves as the notify id, so a later notification of the same type replaces
        // the earlier one rather than adding a second.
        int typeID = notification.getTypeID();
        NotificationCompat.Builder builder = this.notifier;
        // The builder is built only when the body runs, so any change made to it before then is
        // included in the posted notification.
        android.app.Notification built = builder.build();
        notificationManager2.notify(typeID, built);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * The body's result is discarded; invoke always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NotificationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
