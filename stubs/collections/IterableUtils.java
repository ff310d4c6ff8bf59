// Stand-in for kotlin.collections.CollectionsKt.joinToString$default under a renamed name: mask
// bits 2, 4 and 32 take the default prefix, postfix and transform.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IterableUtils {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Mask bit 1 is ignored here, unlike Kotlin, which then uses ", " as the separator.
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
