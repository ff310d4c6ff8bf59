// Stand-in for kotlin.collections.AbstractCollection under its renamed name.
package c8;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
}
