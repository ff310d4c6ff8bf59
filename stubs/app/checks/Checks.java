// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (BORROWED: only the check http2 uses).
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
