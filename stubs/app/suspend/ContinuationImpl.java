// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name: a Java coroutine
// body that runs straight through; it may start with no completion (launchers pass null).
package app.suspend;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ContinuationImpl implements Continuation<Object> {
    private final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        // A null completion gives the empty context here, where Kotlin's ContinuationImpl fails
        // with a null pointer exception.
        return completion == null ? EmptyCoroutineContext.INSTANCE : completion.getContext();
    }

    // Runs the next step with the result; a finished step resumes the completion with its outcome.
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            if (completion == null) {
                throw e;
            }
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null && outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
