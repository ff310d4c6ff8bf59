// Stand-in for kotlinx StandaloneCoroutine under a renamed name.
package async;

import coroutine.ExecutionContext;

public final class EagerJob extends BaseJob {
    public EagerJob(ExecutionContext context, boolean initParentJob, boolean active) {
        super(context);
    }
}
