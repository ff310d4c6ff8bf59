// Stand-in for kotlin.coroutines.ContinuationInterceptor under its renamed name: d is its real key.
package f8;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface f_2 extends ContinuationInterceptor {
    CoroutineContext.Key<ContinuationInterceptor> d = ContinuationInterceptor.Key;
}
