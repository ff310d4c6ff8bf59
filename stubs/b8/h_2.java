// Stand-in for kotlin.SynchronizedLazyImpl under its renamed name: hands on to kotlin's lazy { }.
package b8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private final Lazy<Object> lazy;

    public h_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
