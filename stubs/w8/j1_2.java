// Stand-in for kotlinx.coroutines LazyStandaloneCoroutine under its renamed name: runs its block once started.
package w8;

import kotlin.coroutines.ContinuationKt;

public final class j1_2 extends a_2 {
    private final n8.p_2 block;

    public j1_2(f8.j_2 context, n8.p_2 block) {
        super(context, true, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        ContinuationKt.startCoroutine((r, continuation) -> block.g(r, null), this, this);
    }
}
