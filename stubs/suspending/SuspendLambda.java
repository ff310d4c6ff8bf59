// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name: a coroutine body that runs straight through.
package suspending;

import continuations.Continuation;

public abstract class SuspendLambda implements Continuation {
    /**
     * Drops arity and completion; Kotlin's SuspendLambda keeps both.
     */
    public SuspendLambda(int arity, Continuation completion) {
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
