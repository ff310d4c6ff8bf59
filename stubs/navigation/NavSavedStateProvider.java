// Stand-in for merged saved-state provider lambdas: kind 3 saves a nav controller, kind 4 a nav host's graph id.
package navigation;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class NavSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    final Object target;
    final int kind;
    public int graphId;

    public NavSavedStateProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        if (kind == 3) {
            return ((NavigationController) target).saveState();
        }
        if (graphId == 0) {
            return null;
        }
        Bundle state = new Bundle();
        state.putInt("android-support-nav:fragment:graphId", graphId);
        return state;
    }
}
