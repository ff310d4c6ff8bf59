/*
 * Coroutine body that starts a service with the Intent it was given. create copies that Intent
 * into a fresh instance, and invoke builds the instance and runs it at once, returning Unit; the
 * context comes from AppProxyHelper rather than from any activity.
 */
package app.bridge2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.v2board.app.Application;

import androidx.core.content.ContextCompat;

import app.proxy.AppProxyHelper;
import app.suspend.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ServiceStarter extends SuspendLambda implements Function2 {

    public final Intent intent;

    public ServiceStarter(Intent intent, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceStarter(this.intent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Application application = Application.instance;
        Context context = AppProxyHelper.getApplication();
        // On API 26 and later, the start goes through ContextCompat.startForegroundService, because a
        // plain startService from
        // the background can throw there. Older versions call startService directly.
        if (Build.VERSION.SDK_INT >= 26) {
            // A service started this way must call startForeground within the system time limit,
            // or the system stops the app with an error.
            ContextCompat.startForegroundService(context, this.intent);
            return Unit.INSTANCE;
        }
        // This plain start is reached only below API 26.
        context.startService(this.intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ServiceStarter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
