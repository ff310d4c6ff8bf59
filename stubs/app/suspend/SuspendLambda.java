// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name: a coroutine
// body that runs straight through without suspending and hands its value to the completion.
package app.suspend;

import app.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendLambda implements Continuation {
    private final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.completion = completion;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object value;
        try {
            value = invokeSuspend(result);
        } catch (Throwable e) {
            value = ResultKt.createFailure(e);
        }
        if (completion != null) completion.resumeWith(value);
    }
}
