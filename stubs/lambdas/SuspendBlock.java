// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name: a coroutine body that runs straight through.
package lambdas;

import coroutine.Resumable;

public abstract class SuspendBlock implements Resumable {
    /**
     * Arity and completion are dropped here, whereas SuspendLambda keeps both.
     */
    public SuspendBlock(int arity, Resumable completion) {
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);
}
