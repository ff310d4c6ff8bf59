// Stand-in for kotlinx BuildersKt.launch under a renamed name: runs block.invoke(scope, null) as a real kotlinx coroutine.
package launcher;

import async.TaskScope;
import coroutine.ExecutionContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    // Mask bit 1 takes the default (empty) context; the start is always the default one.
    public static Job launch(TaskScope scope, ExecutionContext context, Function2 block, int mask) {
        return start(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context.context(), CoroutineStart.DEFAULT, scope, block);
    }

    // The shell body never suspends: it runs straight through on the dispatcher the context names.
    public static Job start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object receiver, Function2 block) {
        return BuildersKt.launch(scope, context, start, (s, c) -> block.invoke(receiver, null));
    }
}
