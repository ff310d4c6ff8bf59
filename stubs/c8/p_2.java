// Stand-in for kotlin.collections.EmptyList under its renamed name: d is the real empty list.
package c8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List d = CollectionsKt.emptyList();
}
