// Stand-in for Guava's RegularImmutableList under its renamed name: the list an ImmutableList builder builds.
package immutable;

public class FrozenArrayList extends FrozenList {
    public FrozenArrayList(Object[] items) {
        super(items);
    }
}
