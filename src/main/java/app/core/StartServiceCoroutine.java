package app.core;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import settings.Settings;

public final class StartServiceCoroutine extends h8.h_2 implements Function2 {
    public final ServiceConnector owner;

    public StartServiceCoroutine(ServiceConnector serviceConnector, f8.e_2 continuation) {
        super(2, continuation);
        this.owner = serviceConnector;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new StartServiceCoroutine(this.owner, continuation);
    }

    /**
     * Builds, but does not start, an intent for the configured service class tagged with the
     * SERVICE action; the caller decides how to send it.
     */
    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.owner.context;
        Class serviceClass = Settings.serviceClass();
        Intent intent = new Intent(context, serviceClass);
        Intent action = intent.setAction("android.v2board.app.SERVICE");
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartServiceCoroutine startServiceCoroutine = (StartServiceCoroutine) a((w8.y_2) obj, (f8.e_2) obj2);
        return startServiceCoroutine.f(Unit.INSTANCE);
    }
}
