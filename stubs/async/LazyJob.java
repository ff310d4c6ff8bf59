// Stand-in for kotlinx LazyStandaloneCoroutine under a renamed name; begin gets the block again.
package async;

import coroutine.ExecutionContext;
import kotlin.jvm.functions.Function2;

public final class LazyJob extends BaseJob {
    public LazyJob(ExecutionContext context, Function2 block) {
        super(context);
    }
}
