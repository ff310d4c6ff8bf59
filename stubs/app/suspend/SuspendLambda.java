// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name: a coroutine body
// that runs straight through; its launchers call invoke with a null continuation.
package app.suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        // The arity is ignored here, unlike Kotlin, which keeps it.
        super(completion);
    }

    public abstract Continuation create(Object value, Continuation completion);
}
