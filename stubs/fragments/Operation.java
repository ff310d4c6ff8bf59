// Stand-in for fragment's SpecialEffectsController.Operation: a fragment, the view state it ends in and its running effects.
package fragments;

import androidx.fragment.app.Fragment;

import java.util.HashSet;

public class Operation {
    public final Fragment fragment;
    // A View visibility, or -1 when the view is removed from its container.
    public final int finalVisibility;
    public final HashSet<Object> effects = new HashSet<>();

    public Operation(Fragment fragment, int finalVisibility) {
        this.fragment = fragment;
        this.finalVisibility = finalVisibility;
    }
}
