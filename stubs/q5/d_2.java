// Stand-in for kotlin.jvm.internal.Intrinsics under its renamed name: the null checks and areEqual.
package q5;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {

    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
