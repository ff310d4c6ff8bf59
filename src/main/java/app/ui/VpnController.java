/*
 * Fragment holding a single RecyclerView over GroupAdapter. Its Groups CommandSession reports to
 * it as a CommandListener. Each groups update and each disconnect is posted to the list as a
 * TaskRunner, with a disconnect passing an empty list. The session is restarted through StatusHost
 * when the status observer fires and is stopped when the view is destroyed. Other callbacks are
 * ignored.
 */
package app.ui;

import android.os.Bundle;
import android.v2board.app.ui.MainActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ObserverAdapter;
import app.core.ServiceStateLambda;
import app.service.CommandListener;
import app.service.CommandType;

import client.CommandSession;

import io.nekohasekai.libbox.StatusMessage;

import java.util.ArrayList;

import kotlin.Unit;

import main.StatusHost;

/**
 * The outbound groups page. Its groups session connects each time the service reports Started,
 * and every groups update is applied on the main thread by TaskRunner kind 0.
 */
public final class VpnController extends Fragment implements CommandListener {
    public static int instanceCount;
    public final GroupAdapter adapter = new GroupAdapter();
    /**
     * Created with the fragment rather than the view, so the same session object outlives view
     * recreation; start replaces any held client.
     */
    public final CommandSession session = new CommandSession(CommandType.Groups, this);
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        StatusHost host = new StatusHost(() -> {
            session.start();
            return Unit.INSTANCE;
        });
        ((MainActivity) requireActivity()).serviceStatus.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ServiceStateLambda(host, 2)));
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping with the view keeps later events from being posted to a detached list.
        session.stop();
    }

    public final void setGroupsVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        list.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGroupsUpdated(ArrayList groups) {
        // Posted so that the adapter's data changes on the list's UI thread.
        list.post(new TaskRunner(this, groups, adapter, 0));
    }

    @Override
    public void onDisconnected() {
        // A fresh empty list sends a disconnect through the same path as an update, so the rows
        // are cleared.
        list.post(new TaskRunner(this, new ArrayList(), adapter, 0));
    }

    @Override
    public void clearLogs() {
    }

    @Override
    public void onClashModeInitialized(String currentMode, ArrayList modes) {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onLogsWritten(ArrayList logs) {
    }

    @Override
    public void onStatusChanged(StatusMessage status) {
    }

    @Override
    public void updateClashMode(String newMode) {
    }
}
