// Stand-in for WorkManager's JobListenableFuture: the future a job completes.
package work;

import futures.SettableFuture;

/**
 * Takes no Job, unlike WorkManager's.
 */
public class JobListenableFuture {
    public final SettableFuture<Object> underlying = new SettableFuture<>();
}
