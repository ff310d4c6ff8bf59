// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its renamed name.
package f8;

import kotlin.coroutines.EmptyCoroutineContext;

public final class k_2 extends j_2 {
    public static final k_2 d = new k_2();

    private k_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
