/*
 * Finds the status card's button and text under a given root and keeps both as plain View, so
 * callers cast before using type-specific methods.
 */
package databinding;

import android.skynet.app.R;
import android.view.View;

/**
 * The status text and the start/stop button of the dashboard's status card.
 */
public final class StatusBinding {
    public final View fab;
    public final View statusText;

    public StatusBinding(View root) {
        this.fab = root.findViewById(R.id.fab);
        this.statusText = root.findViewById(R.id.statusText);
    }
}
