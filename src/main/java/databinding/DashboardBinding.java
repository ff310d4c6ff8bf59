/*
 * Looks up the tab and pager views by id under a root and exposes them as plain Views. inflate
 * builds the root from the dashboard layout without attaching it, leaving that to the caller. A
 * missing id leaves the field null rather than throwing.
 */
package databinding;

import android.skynet.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The views of the dashboard layout: the tabs and the pager under them.
 */
public final class DashboardBinding {
    public final View root;
    public final View dashboardTabLayout;
    public final View dashboardPager;

    public DashboardBinding(View root) {
        this.root = root;
        this.dashboardTabLayout = root.findViewById(R.id.dashboardTabLayout);
        this.dashboardPager = root.findViewById(R.id.dashboardPager);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new DashboardBinding(inflater.inflate(R.layout.dashboard, parent, false));
    }
}
