// Stand-in for kotlin.coroutines.ContinuationInterceptor under its renamed name: d = its real Key.
package f8;

import kotlin.coroutines.ContinuationInterceptor;

public interface f_2 {
    Object d = ContinuationInterceptor.Key;
}
