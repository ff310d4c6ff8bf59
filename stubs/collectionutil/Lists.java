// Stand-in for kotlin.collections.CollectionsKt.toList under a renamed name: a snapshot copy.
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
