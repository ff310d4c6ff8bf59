// Stand-in for kotlin.jvm.functions.Function2 under its renamed name: g = invoke.
package n8;

public interface p_2 {
    Object g(Object first, Object second);
}
