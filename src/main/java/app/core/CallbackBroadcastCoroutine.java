package app.core;

import android.os.RemoteCallbackList;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Applies the function to every registered client callback; a client that fails is skipped.
 */
public final class CallbackBroadcastCoroutine extends h8.h_2 implements Function2 {
    public final ServiceBinder binder;
    public final Function1 function;

    public CallbackBroadcastCoroutine(ServiceBinder binder, Function1 function, f8.e_2 continuation) {
        super(2, continuation);
        this.binder = binder;
        this.function = function;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new CallbackBroadcastCoroutine(this.binder, this.function, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        RemoteCallbackList callbacks = this.binder.callbacks;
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
        return ((CallbackBroadcastCoroutine) a(obj, (f8.e_2) obj2)).f(Unit.INSTANCE);
    }
}
