/*
 * Routes each submitted command by its fixed mode: mode 0 launches a RunCoroutine on GlobalScope,
 * mode 1 launches a RunnableTask there, mode 3 hands the command to the shared io executor, and
 * every other mode runs it inline.
 */
package app.profile;

import java.util.concurrent.Executor;
import kotlinx.coroutines.GlobalScope;
import launcher.CoroutineLauncher;

public final class DispatchingExecutor implements Executor {
   public final int mode;

    public DispatchingExecutor(int i) {
        this.mode = i;
    }

    public final void execute(Runnable command) {
        GlobalScope scope = GlobalScope.INSTANCE;
        // Mode 2 and any value other than 0, 1 or 3 reach the default branch, so the command runs
        // on the calling thread before execute returns.
        switch (this.mode) {
            case 0:
                CoroutineLauncher.launch(scope, null, new RunCoroutine(command, null), 3);
                return;
            case 1:
                CoroutineLauncher.launch(scope, null, new RunnableTask(command, null), 3);
                return;
            case 3:
                executors.TaskExecutors.instance().delegate.ioExecutor.execute(command);
                return;
            default:
                command.run();
                return;
        }
    }
}
