/*
 * Coroutine body that sends a long value back to a JavaScript bridge callback as text. create
 * copies the callback and value into a fresh instance for each run, and invoke builds that
 * instance and runs invokeSuspend at once, returning Unit.
 */
package app.bridge2;

import app.suspend.SuspendLambda;

import com.smallbuer.jsbridge.core.CallBackFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker extends SuspendLambda implements Function2 {

    public final CallBackFunction callback;
    public final long value;

    public CallbackInvoker(CallBackFunction callBackFunction, long value, Continuation continuation) {
        super(2, continuation);
        this.callback = callBackFunction;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackInvoker(this.callback, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CallBackFunction callBackFunction = this.callback;
        // A null callback is skipped, and the value is then dropped without error.
        if (callBackFunction != null) {
            // String concatenation turns the long into its decimal text, e.g. 42 gives "42" and -7
            // gives "-7".
            callBackFunction.onCallBack("" + this.value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CallbackInvoker) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
