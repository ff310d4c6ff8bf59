// Stand-in for kotlin.jvm.internal.FunctionAdapter under its renamed name: a = getFunctionDelegate.
package o8;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    b8.a_2 a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
