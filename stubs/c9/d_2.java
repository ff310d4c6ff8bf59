// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under its renamed name: the real
// Dispatchers.Default as an f8.j_2.
package c9;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends f8.j_2.Real {
    public d_2() {
        super(Dispatchers.getDefault());
    }
}
