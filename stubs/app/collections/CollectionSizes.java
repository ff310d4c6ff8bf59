// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under a renamed name.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
