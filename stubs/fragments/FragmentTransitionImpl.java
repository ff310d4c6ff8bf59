// Stand-in for fragment's FragmentTransitionImpl: getBoundsOnScreen gives a view's bounds on screen.
package fragments;

import android.graphics.Rect;
import android.view.View;

public abstract class FragmentTransitionImpl {
    public static void getBoundsOnScreen(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
