// Stand-in for fragment's DefaultSpecialEffectsController under its renamed name m_2: its container, and a(op) applies an operation's final state.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class m_2 {
    public final ViewGroup a;

    public m_2(ViewGroup container) {
        a = container;
    }

    public static void a(w1_2 operation) {
        View view = operation.fragment.getView();
        if (operation.finalVisibility >= 0) {
            view.setVisibility(operation.finalVisibility);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
