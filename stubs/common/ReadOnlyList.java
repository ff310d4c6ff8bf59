// Stand-in for Guava's ImmutableList (of adaptation checkpoints) under its renamed name.
package common;

import immutable.FrozenList;

public class ReadOnlyList extends FrozenList {
    public ReadOnlyList(Object[] items) {
        super(items);
    }
}
