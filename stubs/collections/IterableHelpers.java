// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under a renamed name.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableHelpers {
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
