// Stand-in for fragment's DefaultSpecialEffectsController: its container, and applyState(op) applies an operation's final state.
package fragments;

import android.view.View;
import android.view.ViewGroup;

public class DefaultSpecialEffectsController {
    public final ViewGroup container;

    public DefaultSpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    public static void applyState(Operation operation) {
        View view = operation.fragment.getView();
        if (operation.finalVisibility >= 0) {
            view.setVisibility(operation.finalVisibility);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
