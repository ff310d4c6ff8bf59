package app.core;

import android.content.Intent;
import android.v2board.app.Application;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import settings.Settings;
import app.proxy.AppProxyHelper;

public final class MainIntentCoroutine extends h8.h_2 implements Function2 {
    public MainIntentCoroutine(int arity, f8.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new MainIntentCoroutine(2, continuation);
    }

    /**
     * Returns an intent for the configured service class with no action set, built on the
     * application context.
     */
    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        Application instance = Application.instance;
        Application application = AppProxyHelper.getApplication();
        Class serviceClass = Settings.serviceClass();
        Intent intent = new Intent(application, serviceClass);
        return intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh coroutine and runs its body straight away.
        MainIntentCoroutine mainIntentCoroutine = (MainIntentCoroutine) a((w8.y_2) obj, (f8.e_2) obj2);
        return mainIntentCoroutine.f(Unit.INSTANCE);
    }
}
