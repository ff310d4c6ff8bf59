// Stand-in for kotlinx.coroutines BuildersKt under its renamed name: launch (q) and runBlocking (w).
package m9;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class l_2 {

    // launch(scope, context, block) with the default start; mask marks that start was left out.
    public static w8.p1_2 q(w8.y_2 scope, f8.j_2 context, Function2 block, int mask) {
        w8.p1_2 job = new w8.p1_2(f8.j_2.of(CoroutineContextKt.newCoroutineContext(scope, context)), true, true);
        job.c0(1, job, block);
        return job;
    }

    // runBlocking(block): runs the block on this thread and returns its value.
    public static Object w(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                w8.y_2 receiver = ((CoroutineScope) scope)::getCoroutineContext;
                return block.invoke(receiver, null);
            });
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
