/*
 * Shows the service switch, the engine's memory use and connection count, and its log lines. Two
 * CommandSessions, one for status and one for logs, report to this fragment as its
 * CommandListener. Both sessions are started in onStart and again when the status observer fires,
 * and stopped in onStop. Every callback that changes views posts its change to logList, so the
 * views and the logs list are only touched on that thread. Group and clash mode callbacks are
 * ignored.
 */
package app.ui;

import android.os.Bundle;
import android.skynet.app.R;
import android.text.format.Formatter;
import android.v2board.app.ui.MainActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ObserverAdapter;
import app.core.ServiceStateLambda;
import app.service.AnsiText;
import app.service.CommandListener;
import app.service.CommandType;

import client.CommandSession;

import common.AnsiInstruction;

import constant.Status;

import databinding.HeaderBinding;

import io.nekohasekai.libbox.StatusMessage;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import launcher.CoroutineLauncher;

import main.StatusHost;

/**
 * The proxy screen: a header with the service switch and the engine's status, and the engine's
 * log lines. While a session connects the header shows the loading text.
 */
public final class ProxyFragment extends Fragment implements CommandListener {
    public HeaderBinding header;
    /**
     * Backing list of the log adapter; changed only inside runnables posted to logList, each
     * followed by notifyDataSetChanged.
     */
    public final ArrayList<String> logs = new ArrayList<>();
    /**
     * Both sessions share this fragment as listener, so one set of callbacks serves both, while
     * each session asks the engine only for its own command type.
     */
    public final CommandSession statusSession = new CommandSession(CommandType.Status, this);
    public final CommandSession logSession = new CommandSession(CommandType.Log, this);
    public RecyclerView logList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_proxy, container, false);
        header = new HeaderBinding(root);
        // Reflects the status at the moment the view is made; later changes come through the
        // status observer and the switch listener.
        header.toggleSwitch.setChecked(((MainActivity) requireActivity()).serviceStatus.getValue() == Status.Started);
        // Installed after setChecked, so the initial state does not trigger a toggle.
        header.toggleSwitch.setOnCheckedChangeListener(new CheckedChangeListener(header, 1, this));
        logList = root.findViewById(R.id.logList);
        logList.setLayoutManager(new LinearLayoutManager(requireContext()));
        logList.setAdapter(new RecyclerView.Adapter<ProxyViewHolder>() {
            @Override
            public ProxyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProxyViewHolder(ProxyFragment.this, new AnsiInstruction(new TextView(parent.getContext())));
            }

            @Override
            public void onBindViewHolder(ProxyViewHolder holder, int position) {
                // Each stored line goes through AnsiText.colour with the fragment's context before
                // it is displayed.
                holder.item.text.setText(AnsiText.colour(logs.get(position), requireContext()));
            }

            @Override
            public int getItemCount() {
                return logs.size();
            }
        });
        // The block restarts both sessions; start stops any existing client first, so repeated
        // runs replace connections rather than stacking them.
        StatusHost host = new StatusHost(() -> {
            statusSession.start();
            logSession.start();
            return Unit.INSTANCE;
        });
        ((MainActivity) requireActivity()).serviceStatus.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ServiceStateLambda(host, 2)));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because start disconnects any held client first, starting here after the status observer
        // has started them only reconnects.
        statusSession.start();
        logSession.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // LiveData delivers only to started owners, so no restart arrives from the status observer
        // while the fragment is stopped.
        statusSession.stop();
        logSession.stop();
    }

    @Override
    public void onConnected() {
        // Launched in the fragment's lifecycle scope on the main dispatcher, so it ends with the
        // fragment.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), new LoadingTextCoroutine(header, this, null), 2);
    }

    @Override
    public void onStatusChanged(StatusMessage status) {
        logList.post(() -> {
            // status.memory is a byte count shown as a file size, e.g. 1536 bytes shows as about
            // 1.5 kB.
            header.titleText.setText(Formatter.formatFileSize(requireContext(), status.memory));
            header.subtitleText.setText(getString(R.string.connections, status.connectionsOut));
        });
    }

    @Override
    public void onLogsWritten(ArrayList lines) {
        logList.post(() -> {
            // Lines accumulate until clearLogs, and each batch redraws the whole list.
            logs.addAll(lines);
            logList.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void clearLogs() {
        logList.post(() -> {
            logs.clear();
            logList.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onGroupsUpdated(ArrayList groups) {
    }

    @Override
    public void onClashModeInitialized(String currentMode, ArrayList modes) {
    }

    @Override
    public void updateClashMode(String newMode) {
    }
}
