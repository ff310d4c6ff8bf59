/*
 * Builds an explicit Intent to the service class from Settings, using the owning
 * ServiceConnector's context, and tags it with the SERVICE action. invoke returns that Intent as
 * the coroutine result.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import app.suspend.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import settings.Settings;

public final class StartServiceCoroutine extends SuspendLambda implements Function2 {
    public final ServiceConnector owner;

    public StartServiceCoroutine(ServiceConnector serviceConnector, Continuation continuation) {
        super(2, continuation);
        this.owner = serviceConnector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartServiceCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.owner.context;
        Class serviceClass = Settings.serviceClass();
        Intent intent = new Intent(context, serviceClass);
        // setAction returns the same Intent it was called on, so action refers to the intent built
        // above.
        Intent action = intent.setAction("android.v2board.app.SERVICE");
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Like MainIntentCoroutine, invoke passes the built Intent back to the caller instead of
        // Unit.
        return ((StartServiceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
