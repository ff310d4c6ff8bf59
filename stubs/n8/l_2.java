// Stand-in for kotlin.jvm.functions.Function1 under its renamed name: c = invoke.
package n8;

public interface l_2 {
    Object c(Object value);
}
