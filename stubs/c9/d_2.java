// Stand-in for kotlinx.coroutines' DefaultScheduler type under its renamed name: a context holding a real dispatcher.
package c9;

import kotlinx.coroutines.CoroutineDispatcher;

public final class d_2 extends f8.j_2 {

    public d_2(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
