// Stand-in for Guava's ImmutableList.Builder under its renamed name: collects items, then freezes a copy.
package immutable;

import java.util.ArrayList;

public class FrozenListSource extends ArrayList<Object> {
    /**
     * Null items are kept, unlike Guava's ImmutableList.Builder, which throws NullPointerException
     * when one is added.
     */
    public FrozenArrayList toFrozenList() {
        return new FrozenArrayList(toArray());
    }
}
