// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl under its renamed name: the real semaphore;
// b = release.
package d9;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class g_2 extends SemaphoreAndMutexImpl implements Semaphore {
    public g_2(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }

    public void b() {
        release();
    }
}
