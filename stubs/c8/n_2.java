// Stand-in for kotlin.collections.CollectionsKt under its renamed name: l0 = contains,
// r0 = joinToString$default, v0 = plus.
package c8;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static boolean l0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    // Each set bit of mask takes that parameter's default: 1 separator, 2 prefix, 4 postfix,
    // 32 transform.
    public static String r0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList v0(Iterable items, Iterable elements) {
        return new ArrayList(CollectionsKt.plus(items, elements));
    }
}
