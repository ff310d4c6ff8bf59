package app.core;

import io.nekohasekai.sfa.aidl.IServiceCallback;

// BORROWED (issue 7 owns it): runs function on every registered callback.
public final class CallbackBroadcastCoroutine extends h8.h_2 implements n8.p_2 {
    public final ServiceBinder binder;
    public final n8.l_2 function;

    public CallbackBroadcastCoroutine(ServiceBinder binder, n8.l_2 function, f8.e_2 continuation) {
        super(2, continuation);
        this.binder = binder;
        this.function = function;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new CallbackBroadcastCoroutine(binder, function, continuation);
    }

    @Override
    public final Object f(Object obj) {
        int count = binder.callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            function.c((IServiceCallback) binder.callbacks.getBroadcastItem(i));
        }
        binder.callbacks.finishBroadcast();
        return b8.j_2.a;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((CallbackBroadcastCoroutine) a(obj, (f8.e_2) obj2)).f(b8.j_2.a);
    }
}
