// Stand-in for kotlinx AbstractCoroutine under a renamed name: the scope of one launched shell body.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import launcher.CoroutineLauncher;

public abstract class BaseJob implements CoroutineScope {
    public final CoroutineContext context;

    public BaseJob(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // This stub returns only the given context; kotlinx adds the coroutine itself as its Job.
        return this.context;
    }

    // start is the CoroutineStart ordinal plus one: 1 default, 2 lazy.
    public final void begin(int start, BaseJob receiver, Function2 block) {
        CoroutineLauncher.start(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.values()[start - 1], receiver, block);
    }
}
