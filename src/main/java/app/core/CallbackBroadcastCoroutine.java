/*
 * A coroutine body that runs one broadcast over the binder's RemoteCallbackList, calling the
 * function once for each registered client callback.
 */
package app.core;

import android.os.RemoteCallbackList;
import android.util.Log;
import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Applies the function to every registered client callback; a client that fails is skipped.
 */
public final class CallbackBroadcastCoroutine extends SuspendLambda implements Function2 {
    public final ServiceBinder binder;
    public final Function1 function;

    public CallbackBroadcastCoroutine(ServiceBinder binder, Function1 function, Continuation continuation) {
        super(2, continuation);
        this.binder = binder;
        this.function = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackBroadcastCoroutine(this.binder, this.function, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RemoteCallbackList callbacks = this.binder.callbacks;
        // beginBroadcast takes a snapshot of the registered callbacks and must be matched by
        // finishBroadcast, or the next beginBroadcast throws IllegalStateException; the finally
        // block guarantees that pairing.
        int count = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    this.function.invoke(callbacks.getBroadcastItem(i));
                } catch (Exception e) {
                    Log.w("ServiceBinder", "callback failed", e);
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it with Unit as the result.
        return ((CallbackBroadcastCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
