// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a renamed name.
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public CoroutineContext context() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
