// Stand-in for kotlinx BuildersKt's launch and runBlocking under a renamed name: they run
// block.invoke(scope, null) as a real kotlinx coroutine.
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    // Mask bit 1 takes the default (empty) context; the start is always the default one.
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return start(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, scope, block);
    }

    // The shell body never suspends: it runs straight through on the dispatcher the context names.
    public static Job start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object receiver, Function2 block) {
        return BuildersKt.launch(scope, context, start, (s, c) -> block.invoke(receiver, null));
    }

    // runBlocking(block): runs the block on this thread and returns its value.
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(scope, null));
        } catch (InterruptedException e) {
            // An interrupt while waiting comes out wrapped in a RuntimeException here, whereas
            // runBlocking itself throws the InterruptedException.
            throw new RuntimeException(e);
        }
    }
}
