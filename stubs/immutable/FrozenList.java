// Stand-in for Guava's ImmutableList under its renamed name: a fixed list over its own copy of the items.
package immutable;

import java.util.AbstractList;
import java.util.Collection;

public class FrozenList extends AbstractList<Object> {
    final Object[] items;

    public FrozenList(Object[] items) {
        this.items = items;
    }

    /**
     * Null elements are kept, unlike Guava's ImmutableList.copyOf, which throws
     * NullPointerException on one.
     */
    public static FrozenList copyOf(Collection<?> items) {
        return items instanceof FrozenList ? (FrozenList) items : new FrozenArrayList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
