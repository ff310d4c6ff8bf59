/*
 * Adapts libbox command-client callbacks to the app's CommandListener, reading the listener from
 * the CommandSession host on every call. The listener is cast on each call, so host.listener must
 * implement CommandListener. Iterator arguments are copied into ArrayLists before they are
 * delivered, and required parameters are null-checked first. Connection updates are accepted and
 * dropped.
 */
package app.service;

import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.OutboundGroup;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;

import client.CommandSession;

public final class CommandClientAdapter implements CommandClientHandler {
    public final CommandSession host;
    
    public CommandClientAdapter(CommandSession host) {
        this.host = host;
    }
    
    @Override
    public final void clearLogs() {
        ((CommandListener) this.host.listener).clearLogs();
    }
    
    @Override
    public final void connected() {
        ((CommandListener) this.host.listener).onConnected();
    }
    
    /**
     * The disconnect message string is not passed on; the listener only learns that the session
     * ended.
     */
    @Override
    public final void disconnected(String string) {
        ((CommandListener) this.host.listener).onDisconnected();
    }
    
    /**
     * The argument order is swapped on delivery: the listener receives the current mode first and
     * the copied mode list second.
     */
    @Override
    public final void initializeClashMode(StringIterator stringIterator, String string) {
        common.Util.checkNotNullParameter(stringIterator, "modeList");
        common.Util.checkNotNullParameter(string, "currentMode");
        ((CommandListener) this.host.listener).onClashModeInitialized(string, shared.SinePathBase.toArrayList(stringIterator));
    }
    
    @Override
    public final void updateClashMode(String string) {
        common.Util.checkNotNullParameter(string, "newMode");
        ((CommandListener) this.host.listener).updateClashMode(string);
    }
    
    /**
     * Connection snapshots are ignored, and CommandListener has no method for them.
     */
    @Override
    public final void writeConnections(Connections connections) {
    }
    
    @Override
    public final void writeGroups(OutboundGroupIterator outboundGroupIterator) {
        // A null iterator means no callback at all, rather than an empty list being delivered.
        if (outboundGroupIterator == null) {
            return;
        }
        ArrayList<OutboundGroup> arrayList = new ArrayList<OutboundGroup>();
        while (outboundGroupIterator.hasNext()) {
            OutboundGroup outboundGroup = outboundGroupIterator.next();
            // Each element is null-checked as it is drained, so a null group raises an error
            // before the listener sees any part of the batch.
            common.Util.checkNotNullValue(outboundGroup, "next(...)");
            arrayList.add(outboundGroup);
        }
        ((CommandListener) this.host.listener).onGroupsUpdated(arrayList);
    }
    
    @Override
    public final void writeLogs(StringIterator stringIterator) {
        // A null log batch is skipped in the same way as a null group iterator.
        if (stringIterator == null) {
            return;
        }
        ((CommandListener) this.host.listener).onLogsWritten(shared.SinePathBase.toArrayList(stringIterator));
    }
    
    @Override
    public final void writeStatus(StatusMessage statusMessage) {
        common.Util.checkNotNullParameter(statusMessage, "message");
        ((CommandListener) this.host.listener).onStatusChanged(statusMessage);
    }
}
