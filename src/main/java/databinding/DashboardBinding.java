// BORROWED from issue 8 (screens): the views ServiceStateLambda reads.
package databinding;

import android.view.View;

public final class DashboardBinding {
    public View dashboardTabLayout;
    public View dashboardPager;
}
