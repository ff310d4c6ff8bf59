/*
 * Callback contract through which CommandClientAdapter delivers status, outbound groups, logs,
 * connection state and clash mode changes from the command client.
 */
package app.service;

import io.nekohasekai.libbox.StatusMessage;

import java.util.ArrayList;

public interface CommandListener {
    public void clearLogs();

    public void onClashModeInitialized(String currentMode, ArrayList modes);

    public void onConnected();

    public void onDisconnected();

    public void onGroupsUpdated(ArrayList groups);

    public void onLogsWritten(ArrayList logs);

    public void onStatusChanged(StatusMessage status);

    public void updateClashMode(String newMode);
}
