// Stand-in for kotlinx LazyStandaloneCoroutine under a renamed name; begin gets the block again.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyJob extends BaseJob {
    public LazyJob(CoroutineContext context, Function2 block) {
        super(context);
    }
}
