/*
 * Starts the app's service from the application context. It first obtains the service Intent by
 * running MainIntentCoroutine to completion, then starts it as a foreground service on API 26 and
 * later, or as a plain service on older versions.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.v2board.app.Application;

import androidx.core.content.ContextCompat;

import app.proxy.AppProxyHelper;
import app.suspend.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

public final class StartForegroundCoroutine extends SuspendLambda implements Function2 {
    public StartForegroundCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores obj and fixes arity 2; each invocation gets a fresh instance that
        // captures no state.
        return new StartForegroundCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The intent comes from running MainIntentCoroutine through
        // CoroutineLauncher.runBlocking, so it is ready
        // before any start call below.
        Intent intent = (Intent) CoroutineLauncher.runBlocking(new MainIntentCoroutine(2, null));
        Application instance = Application.instance;
        // The context comes from AppProxyHelper.getApplication, the same source
        // MainIntentCoroutine uses for the Intent, so both refer to the same application.
        Context application = AppProxyHelper.getApplication();
        // From API 26 the start goes through ContextCompat.startForegroundService; plain
        // startService is used only on older
        // versions.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(application, intent);
        } else {
            application.startService(intent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StartForegroundCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
