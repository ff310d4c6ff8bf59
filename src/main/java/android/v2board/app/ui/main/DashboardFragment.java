/*
 * Builds the dashboard's three-page ViewPager2 with matching tabs, and for the life of the view
 * observes MainActivity's service status through ServiceStateLambda kind 3. hideTabs hides the
 * tabs and locks paging on the first page. The binding is cleared with the view, so later status
 * updates find nothing to change.
 */
package android.v2board.app.ui.main;

import android.os.Bundle;
import android.skynet.app.R;
import android.v2board.app.ui.MainActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ObserverAdapter;
import app.core.ServiceStateLambda;
import app.ui.ProxyFragment;
import app.ui.VpnController;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.DashboardBinding;

/**
 * The dashboard: overview, groups and proxy pages under tabs. The tabs and paging are on only
 * while the service runs.
 */
public final class DashboardFragment extends Fragment {
    public DashboardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DashboardBinding.inflate(inflater, container);
        ViewPager2 pager = (ViewPager2) binding.dashboardPager;
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gives app.ui.DashboardFragment, 1 gives app.ui.VpnController, and any
                // other gives ProxyFragment, matching the titles array by index.
                return position == 0 ? new app.ui.DashboardFragment() : position == 1 ? new VpnController() : new ProxyFragment();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        int[] titles = {R.string.tab_overview, R.string.tab_groups, R.string.tab_proxy};
        new TabLayoutMediator((TabLayout) binding.dashboardTabLayout, pager, (tab, position) -> tab.setText(titles[position])).attach();
        ((MainActivity) requireActivity()).serviceStatus.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ServiceStateLambda(this, 3)));
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Does nothing once binding is null. Going to page 0 before disabling input leaves the first
     * page showing and unswipeable.
     */
    public static void hideTabs(DashboardFragment fragment) {
        DashboardBinding binding = fragment.binding;
        if (binding != null) {
            binding.dashboardTabLayout.setVisibility(View.GONE);
            ViewPager2 pager = (ViewPager2) binding.dashboardPager;
            pager.setCurrentItem(0);
            pager.setUserInputEnabled(false);
        }
    }
}
