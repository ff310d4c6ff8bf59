/*
 * Looks up the dashboard views once by id from an inflated root, so DashboardFragment can read
 * them as fields. inflate does not attach the root to parent; the fragment returns it from
 * onCreateView.
 */
package app.databinding;

import android.skynet.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of fragment_dashboard: the status card with its summary, the clash mode and system
 * proxy cards, and the start/stop button.
 */
public final class FragmentDashboardBinding {
    public final LinearLayout root;
    public final View statusContainer;
    public final TextView statusSummary;
    public final TextView clashModeCard;
    public final View systemProxyCard;
    public final FloatingActionButton fab;

    public FragmentDashboardBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        this.statusContainer = root.findViewById(R.id.statusContainer);
        this.statusSummary = root.findViewById(R.id.statusSummary);
        this.clashModeCard = root.findViewById(R.id.clashModeCard);
        this.systemProxyCard = root.findViewById(R.id.systemProxyCard);
        this.fab = root.findViewById(R.id.fab);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Here parent only supplies layout parameters; the fragment manager attaches the returned
        // view.
        return new FragmentDashboardBinding(inflater.inflate(R.layout.fragment_dashboard, parent, false));
    }
}
