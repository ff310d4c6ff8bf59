package app.bridge2;

import com.smallbuer.jsbridge.core.CallBackFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w8.y_2;

public final class CallbackInvoker extends h8.h_2 implements Function2 {

    public final CallBackFunction callback;
    public final long value;

    public CallbackInvoker(CallBackFunction callBackFunction, long value, f8.e_2 continuation) {
        super(2, continuation);
        this.callback = callBackFunction;
        this.value = value;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new CallbackInvoker(this.callback, this.value, continuation);
    }

    /**
     * Sends value to the JS callback as decimal text, e.g. 42 becomes "42". A null callback is
     * skipped.
     */
    @Override
    public final Object f(Object obj) {
        CallBackFunction callBackFunction = this.callback;
        if (callBackFunction != null) {
            callBackFunction.onCallBack("" + this.value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh copy bound to the continuation and runs it at once, returning Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackInvoker invoker = (CallbackInvoker) a((y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        invoker.f(unit);
        return unit;
    }
}
