// Stand-in for kotlin.coroutines.CoroutineContext under a renamed name: a view of the real context.
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext {
    CoroutineContext context();

    default Object get(InterceptorKey key) {
        return context().get(key.key);
    }

    default ExecutionContext plus(ExecutionContext other) {
        CoroutineContext sum = context().plus(other.context());
        return () -> sum;
    }
}
