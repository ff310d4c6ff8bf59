// Stand-in for kotlinx.coroutines.AbstractCoroutine under its renamed name: the real coroutine, seen as a w8.y_2 scope.
package w8;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public abstract class a_2 extends AbstractCoroutine<Object> implements y_2 {

    protected a_2(f8.j_2 context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }

    // start(start, receiver, block); start is R8's unboxed CoroutineStart (ordinal + 1).
    public final void c0(int start, Object receiver, Function2 block) {
        start(CoroutineStart.values()[start - 1], receiver, (r, continuation) -> block.invoke(r, null));
    }
}
