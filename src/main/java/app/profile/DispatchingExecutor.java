package app.profile;

import java.util.concurrent.Executor;

import coroutines.AppScope;

public final class DispatchingExecutor implements Executor {
   public final int mode;

    public DispatchingExecutor(int i) {
        this.mode = i;
    }

    public final void execute(Runnable command) {
        AppScope dispatcher = AppScope.INSTANCE;
        // Modes 0 and 1 launch on the app-wide scope and mode 3 hands off to the IO executor.
        // Every other mode, including 2, runs inline on the caller's thread.
        switch (this.mode) {
            case 0:
                builders.Launcher.launch(dispatcher, null, new RunCoroutine(command, null), 3);
                return;
            case 1:
                builders.Launcher.launch(dispatcher, null, new RunnableTask(command, null), 3);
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
