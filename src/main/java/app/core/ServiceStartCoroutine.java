/*
 * One-shot suspend lambda that builds an Intent aimed at the class from Settings.serviceClass(),
 * with a fixed action string. invoke makes a fresh instance through create and runs invokeSuspend
 * with Unit. invokeSuspend first rethrows any failure carried in its input and never suspends, so
 * the Intent itself is the result. create ignores its value argument.
 */
package app.core;

import android.content.Intent;

import app.suspend.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import settings.Settings;

public final class ServiceStartCoroutine extends SuspendLambda implements Function2 {

    public final ServiceConnector owner;


    public ServiceStartCoroutine(ServiceConnector owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ServiceStartCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation continuation
    ) {
        return new ServiceStartCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return (new Intent(this.owner.context,
                Settings.serviceClass()))
                .setAction("android.v2board.app.SERVICE");
    }
}
