// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name: a suspend function's saved state.
package lambdas;

import coroutine.Resumable;

public abstract class StepContinuation implements Resumable {
    public final Resumable completion;

    public StepContinuation(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
