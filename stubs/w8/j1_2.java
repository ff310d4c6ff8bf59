// Stand-in for kotlinx.coroutines LazyStandaloneCoroutine under its renamed name: runs its block once started.
package w8;

import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

public final class j1_2 extends a_2 {
    private final Function2 block;

    public j1_2(f8.j_2 context, Function2 block) {
        super(context, true, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        ContinuationKt.startCoroutine((r, continuation) -> block.invoke(r, null), this, this);
    }
}
