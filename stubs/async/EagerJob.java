// Stand-in for kotlinx StandaloneCoroutine under a renamed name.
package async;

import kotlin.coroutines.CoroutineContext;

public final class EagerJob extends BaseJob {
    public EagerJob(CoroutineContext context, boolean initParentJob, boolean active) {
        // Both flags are ignored here, unlike kotlinx.
        super(context);
    }
}
