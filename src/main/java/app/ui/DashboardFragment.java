/*
 * Connects the dashboard to MainActivity's serviceStatus through two observers that live as long
 * as the view, and receives command-session callbacks for live status and clash mode.
 * onStatusChanged posts its text to the root view, so it can be called from any thread.
 * updateClashMode hands the card update to DashboardUpdateAction on the IO dispatcher.
 * onDestroyView stops both sessions and drops the binding.
 */
package app.ui;

import android.os.Bundle;
import android.skynet.app.R;
import android.text.format.Formatter;
import android.v2board.app.ui.MainActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.core.ObserverAdapter;
import app.core.ServiceEventHandler;
import app.core.ServiceStateLambda;
import app.databinding.FragmentDashboardBinding;
import app.service.CommandListener;
import app.service.CommandType;

import client.CommandSession;

import constant.Status;

import databinding.StatusBinding;

import io.nekohasekai.libbox.StatusMessage;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import launcher.CoroutineLauncher;

/**
 * The dashboard overview: status text and card, clash mode card and the start/stop button. The
 * status and clash mode sessions start when the service reports Started.
 */
public final class DashboardFragment extends Fragment implements CommandListener {
    public FragmentDashboardBinding binding;
    public final CommandSession statusMonitor = new CommandSession(CommandType.Status, this);
    public final CommandSession modeMonitor = new CommandSession(CommandType.ClashMode, this);
    /**
     * volatile, so a write from a session callback is seen by other threads without a lock.
     */
    public volatile String clashMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container);
        MainActivity activity = (MainActivity) requireActivity();
        MutableLiveData status = activity.serviceStatus;
        // Two observers on the same status: one hands changes to ServiceEventHandler with the
        // binding and this fragment, the other to a StatusBinding over the root. Both are tied to
        // the view's lifecycle owner, so both stop with the view.
        status.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new ServiceEventHandler(binding, 1, this)));
        status.observe(getViewLifecycleOwner(), new ObserverAdapter(4, new ServiceStateLambda(new StatusBinding(binding.root), 4)));
        binding.fab.setOnClickListener(view -> {
            // Any status but Started, including Starting and Stopping, counts as off and calls
            // connect.
            if (status.getValue() == Status.Started) {
                activity.disconnect();
            } else {
                activity.connect();
            }
        });
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both sessions stop with the view, since their callbacks use binding.
        statusMonitor.stop();
        modeMonitor.stop();
        binding = null;
    }

    @Override
    public void onStatusChanged(StatusMessage status) {
        FragmentDashboardBinding binding = this.binding;
        binding.root.post(() -> binding.statusSummary.setText(getString(R.string.status_summary, Formatter.formatFileSize(binding.root.getContext(), status.memory), status.connectionsOut)));
    }

    @Override
    public void onClashModeInitialized(String currentMode, ArrayList modes) {
        updateClashMode(currentMode);
    }

    @Override
    public void updateClashMode(String newMode) {
        clashMode = newMode;
        // Launched in the fragment's lifecycle scope, so the work is cancelled when the fragment
        // is destroyed; it gets the binding that is current at launch.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new DashboardUpdateAction(binding, this, null), 2);
    }

    @Override
    public void onDisconnected() {
        clashMode = null;
    }

    @Override
    public void clearLogs() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onGroupsUpdated(ArrayList groups) {
    }

    @Override
    public void onLogsWritten(ArrayList logs) {
    }
}
