// Stand-in for kotlin.collections.EmptyList under a renamed name: the shared empty list.
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollection {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
