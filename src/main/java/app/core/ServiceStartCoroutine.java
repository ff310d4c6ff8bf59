package app.core;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import settings.Settings;

public final class ServiceStartCoroutine extends h8.h_2 implements Function2 {

    public final ServiceConnector owner;


    public ServiceStartCoroutine(ServiceConnector owner, f8.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ServiceStartCoroutine) this.a((w8.y_2) scope, (f8.e_2) continuation)).f(Unit.INSTANCE);
    }

    @Override
    public final f8.e_2 a(
            Object value,
            f8.e_2 continuation
    ) {
        // Each call builds a fresh instance that shares only owner.
        return new ServiceStartCoroutine(this.owner, continuation);
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        // This only builds the intent. The target class is read from Settings.serviceClass() on
        // each run, so it follows the current setting.
        return (new Intent(this.owner.context,
                Settings.serviceClass()))
                .setAction("android.v2board.app.SERVICE");
    }
}
