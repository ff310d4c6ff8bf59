// Stand-in for kotlinx.coroutines.GlobalScope under its renamed name: d = the scope.
package w8;

import kotlinx.coroutines.GlobalScope;

public final class r0_2 {
    public static final y_2 d = GlobalScope.INSTANCE::getCoroutineContext;
}
