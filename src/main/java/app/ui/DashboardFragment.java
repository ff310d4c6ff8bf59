// BORROWED from issue 8 (screens): the members ServiceEventHandler reads.
package app.ui;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentDashboardBinding;

public final class DashboardFragment extends Fragment {
    public FragmentDashboardBinding binding;
    public Monitor statusMonitor;
    public Monitor modeMonitor;

    public interface Monitor {
        void start();
    }
}
