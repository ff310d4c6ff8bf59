// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under a renamed name: holds the real key.
package coroutine;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey {
    public static final InterceptorKey instance = new InterceptorKey();

    public final CoroutineContext.Key<ContinuationInterceptor> key = ContinuationInterceptor.Key;
}
