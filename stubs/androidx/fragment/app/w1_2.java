// Stand-in for fragment's SpecialEffectsController.Operation under its renamed name w1_2: a fragment, the view state it ends in and its running effects.
package androidx.fragment.app;

import java.util.HashSet;

public class w1_2 {
    public final Fragment fragment;
    // A View visibility, or -1 when the view is removed from its container.
    public final int finalVisibility;
    public final HashSet<Object> effects = new HashSet<>();

    public w1_2(Fragment fragment, int finalVisibility) {
        this.fragment = fragment;
        this.finalVisibility = finalVisibility;
    }
}
