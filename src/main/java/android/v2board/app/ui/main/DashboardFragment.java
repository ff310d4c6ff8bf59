// BORROWED from issue 8 (screens): the members ServiceStateLambda reads.
package android.v2board.app.ui.main;

import androidx.fragment.app.Fragment;

import databinding.DashboardBinding;

public final class DashboardFragment extends Fragment {
    public DashboardBinding binding;

    public static void hideTabs(DashboardFragment fragment) {
    }
}
