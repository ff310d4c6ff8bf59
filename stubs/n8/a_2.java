// Stand-in for kotlin.jvm.functions.Function0 under its renamed name: a real Function0; a = invoke.
package n8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends b8.a_2, Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
