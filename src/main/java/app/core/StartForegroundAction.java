/*
 * Coroutine body that moves the VPN service into the foreground with a status notification. On
 * Android 8.0 and later it first makes sure the service notification channel exists. It then fills
 * the service context's shared notification builder with a title from the last profile name and
 * the started-status text, and calls startForeground with notification id 1. invoke creates a
 * fresh copy for the given continuation and runs it at once.
 */
package app.core;

import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;
import android.skynet.app.R;
import android.v2board.app.Application;
import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import notification.NotificationBuilder;
import notification.NotificationChannels;

public final class StartForegroundAction extends SuspendLambda implements Function2 {
    public final VpnController controller;

    public StartForegroundAction(VpnController vpnController, Continuation continuation) {
        super(2, continuation);
        this.controller = vpnController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartForegroundAction(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NotificationBuilder builder;
        ResultKt.throwOnFailure(obj);
        VpnController vpn = this.controller;
        ServiceContext context = vpn.serviceContext;
        String str = vpn.lastProfileName;
        // The service context is dereferenced first, so a null context fails before any
        // notification work starts.
        context.getClass();
        Intrinsics.checkNotNullParameter(str, "lastProfileName");
        // Notification channels exist only from API 26, and startForeground on those versions
        // needs the channel to be present first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) Application.notificationManager.getValue();
            notificationManager.createNotificationChannel(NotificationChannels.service());
        }
        builder = (NotificationBuilder) context.notificationBuilder.getValue();
        // A blank name counts as absent, so the title falls back to "VPN".
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            str = "VPN";
        }
        // A name of "Home" becomes the title, while "" or "  " gives "VPN"; both the title and the
        // text pass through limitLength.
        builder.title = NotificationBuilder.limitLength(str);
        Service service = context.service;
        builder.text = NotificationBuilder.limitLength(service.getString(R.string.status_started));
        service.startForeground(1, builder.build());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StartForegroundAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
