// Stand-in for kotlin.jvm.functions.Function1 under its renamed name: a real Function1; c = invoke.
package n8;

import kotlin.jvm.functions.Function1;

public interface l_2 extends b8.a_2, Function1<Object, Object> {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
