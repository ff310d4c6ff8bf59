// Stand-in for WorkManager's SettableFuture: a CompletableFuture; setException fails it.
package futures;

import java.util.concurrent.CompletableFuture;

public class SettableFuture<V> extends CompletableFuture<V> implements ObservableFuture<V> {
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
