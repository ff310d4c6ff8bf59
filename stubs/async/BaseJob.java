// Stand-in for kotlinx AbstractCoroutine under a renamed name: the scope of one launched shell body.
package async;

import coroutine.ExecutionContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import launcher.CoroutineLauncher;

public abstract class BaseJob implements TaskScope {
    public final ExecutionContext context;

    public BaseJob(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context.context();
    }

    // start is the CoroutineStart ordinal plus one: 1 default, 2 lazy.
    public final void begin(int start, BaseJob receiver, Function2 block) {
        CoroutineLauncher.start(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.values()[start - 1], receiver, block);
    }
}
