// Stand-in for kotlin.coroutines.SafeContinuation under its renamed name (the continuation of
// suspendCoroutine): hands on to the real one, whose second resume throws IllegalStateException.
package f8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class l_2 implements e_2 {
    private final SafeContinuation<Object> safe;

    public l_2(e_2 delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    // getOrThrow: the result, COROUTINE_SUSPENDED while none has come, or the failure thrown.
    public Object a() {
        return safe.getOrThrow();
    }
}
