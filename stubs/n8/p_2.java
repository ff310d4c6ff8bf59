// Stand-in for kotlin.jvm.functions.Function2 under its renamed name: a real Function2; g = invoke.
package n8;

import kotlin.jvm.functions.Function2;

public interface p_2 extends b8.a_2, Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
