// Stand-in for Guava's ImmutableList of ImmutableLists under its renamed name: its items are ReadOnlyLists.
package common;

import immutable.FrozenList;

public class NestedList extends FrozenList {
    public NestedList(Object[] lists) {
        super(lists);
    }
}
