// Stand-in for FragmentNavigator's per-entry lifecycle observer: stops observing once the view is destroyed.
package navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentNavigator;
import navgraph.NavBackStackEntry;

public class FragmentEntryObserver implements LifecycleEventObserver {
    public final FragmentNavigator navigator;
    public final int kind;
    public final NavBackStackEntry entry;

    public FragmentEntryObserver(FragmentNavigator navigator, int kind, NavBackStackEntry entry) {
        this.navigator = navigator;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only unregisters itself; navigator and entry are left alone, whereas FragmentNavigator's
        // observer also updates the entry's state.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
