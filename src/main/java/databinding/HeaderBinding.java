/*
 * Looks up the three header views under an inflated root once, so callers read fields instead of
 * repeating findViewById.
 */
package databinding;

import android.skynet.app.R;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The header of the proxy screen: the service switch, a title and a subtitle.
 */
public final class HeaderBinding {
    public final CompoundButton toggleSwitch;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each lookup searches root and its descendants, and an id missing there leaves its field
     * null.
     */
    public HeaderBinding(View root) {
        this.toggleSwitch = root.findViewById(R.id.toggleSwitch);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
    }
}
