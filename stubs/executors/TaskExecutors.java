// Stand-in for androidx ArchTaskExecutor under its renamed name: its delegate's disk-IO executor.
package executors;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    static final TaskExecutors INSTANCE = new TaskExecutors();
    public final Delegate delegate = new Delegate();

    public static TaskExecutors instance() {
        return INSTANCE;
    }

    public static final class Delegate {
        public final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
    }
}
