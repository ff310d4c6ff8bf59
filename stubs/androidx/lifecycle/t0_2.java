// Stand-in for lifecycle's SavedStateHandleSupport under its renamed name t0_2: e gives an owner's view model of saved-state handles.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t0_2 {
    public static class Handles extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
    }

    public static Object e(f1_2 owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get("androidx.lifecycle.internal.SavedStateHandlesVM", Handles.class);
    }
}
