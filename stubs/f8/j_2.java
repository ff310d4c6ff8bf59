// Stand-in for kotlin.coroutines.CoroutineContext under its renamed name: holds the real context; K = get, z = plus.
package f8;

import kotlin.coroutines.CoroutineContext;

public class j_2 {
    public final CoroutineContext a;

    public j_2(CoroutineContext a) {
        this.a = a;
    }

    public Object K(Object key) {
        return a.get((CoroutineContext.Key) key);
    }

    public j_2 z(j_2 other) {
        return new j_2(a.plus(other.a));
    }
}
