// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name: f = invokeSuspend.
// A Java coroutine body that runs straight through; it may start with no completion (launchers pass null).
package h8;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class c_2 implements f8.e_2 {
    private final f8.e_2 completion;

    public c_2(f8.e_2 completion) {
        this.completion = completion;
    }

    public abstract Object f(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion == null ? EmptyCoroutineContext.INSTANCE : completion.getContext();
    }

    // Runs the next step with the result; a finished step resumes the completion with its outcome.
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = f(result);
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
