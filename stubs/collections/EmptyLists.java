// Stand-in for kotlin.collections.EmptyList under a renamed name: the shared empty list.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
}
