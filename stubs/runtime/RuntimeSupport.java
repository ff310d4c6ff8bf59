// Stand-in for kotlin.ResultKt and kotlinx.coroutines.internal.SystemPropsKt helpers under a renamed name.
package runtime;

import kotlin.ResultKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class RuntimeSupport {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The mask's bits 2 and 3 make minValue and maxValue take their defaults (1 and Integer.MAX_VALUE).
    public static int intProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        return SystemPropsKt.systemProp(name, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
}
