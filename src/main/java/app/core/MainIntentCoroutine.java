/*
 * Suspend body that builds an explicit Intent for the service class chosen by
 * Settings.serviceClass, bound to the application from AppProxyHelper, and returns that Intent as
 * its result. StartForegroundCoroutine runs it to completion to obtain the intent it starts.
 */
package app.core;

import android.content.Intent;
import android.v2board.app.Application;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import settings.Settings;
import app.proxy.AppProxyHelper;
import app.suspend.SuspendLambda;

public final class MainIntentCoroutine extends SuspendLambda implements Function2 {
    public MainIntentCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainIntentCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Application instance = Application.instance;
        Application application = AppProxyHelper.getApplication();
        Class serviceClass = Settings.serviceClass();
        Intent intent = new Intent(application, serviceClass);
        return intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike most coroutines here, invoke returns invokeSuspend's result, so the caller
        // receives the Intent rather than Unit.
        return ((MainIntentCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
