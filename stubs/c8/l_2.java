// Stand-in for kotlin.collections.CollectionsKt (MutableCollections) under its renamed name:
// i0 = addAll, called with the elements first and the collection that takes them second.
package c8;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static boolean i0(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
