// Stand-in for FragmentNavigator's per-entry lifecycle observer under its renamed name c1.p_2: stops observing once the view is destroyed.
package c1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class p_2 implements LifecycleEventObserver {
    public final u1.k_2 navigator;
    public final int kind;
    public final s1.k_2 entry;

    public p_2(u1.k_2 navigator, int kind, s1.k_2 entry) {
        this.navigator = navigator;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
