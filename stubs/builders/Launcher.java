// Stand-in for kotlinx BuildersKt.launch under a renamed name: runs block.invoke(scope, null) as a real kotlinx coroutine.
package builders;

import coroutines.Scope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import launcher.CoroutineLauncher;

public final class Launcher {
    // Mask bit 1 takes the default (empty) context; the start is always the default one.
    public static Job launch(Scope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.start(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, scope, block);
    }
}
