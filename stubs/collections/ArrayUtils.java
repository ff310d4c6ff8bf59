// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under a renamed name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return CollectionsKt.listOf(items);
    }
}
