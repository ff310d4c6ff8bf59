// Stand-in for kotlinx.coroutines.sync.MutexImpl under its renamed name: the real mutex; d = unlock.
package d9;

import kotlinx.coroutines.sync.MutexImpl;

public final class c_2 extends MutexImpl {
    public c_2(boolean locked) {
        super(locked);
    }

    public void d(Object owner) {
        unlock(owner);
    }
}
