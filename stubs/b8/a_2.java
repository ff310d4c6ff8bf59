// Stand-in for kotlin.Function under its renamed name: the marker of every function type.
package b8;

public interface a_2 extends kotlin.Function<Object> {
}
