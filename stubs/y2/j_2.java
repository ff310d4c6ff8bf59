// Stand-in for WorkManager's SettableFuture under its renamed name y2.j_2: a CompletableFuture; k(t) fails it.
package y2;

import java.util.concurrent.CompletableFuture;

import futures.ObservableFuture;

public class j_2<V> extends CompletableFuture<V> implements ObservableFuture<V> {
    public boolean k(Throwable error) {
        return completeExceptionally(error);
    }
}
