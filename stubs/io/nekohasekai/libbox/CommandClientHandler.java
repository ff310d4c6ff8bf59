// Stand-in for the VPN engine's (libbox) command-client callbacks: connection, status, groups, logs, clash mode.
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void clearLogs();

    void connected();

    void disconnected(String message);

    void initializeClashMode(StringIterator modeList, String currentMode);

    void updateClashMode(String newMode);

    void writeConnections(Connections message);

    void writeGroups(OutboundGroupIterator message);

    void writeLogs(StringIterator messageList);

    void writeStatus(StatusMessage message);
}
