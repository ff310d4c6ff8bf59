// Stand-in for Guava's ListenableFuture under its renamed name.
package futures;

import java.util.concurrent.Future;

/**
 * Declares no addListener, unlike Guava's ListenableFuture.
 */
public interface ObservableFuture<V> extends Future<V> {
}
