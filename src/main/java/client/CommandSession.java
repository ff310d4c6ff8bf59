/*
 * start always stops any current client first, so one session holds at most one connection. stop
 * does nothing when no client is held, so it may be called in any state.
 */
package client;

import app.service.CommandClientAdapter;
import app.service.CommandListener;
import app.service.CommandType;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.Libbox;

/**
 * The command client between the engine and a screen: it connects to the engine for one kind of
 * event and CommandClientAdapter hands each event to listener. The engine numbers its commands in
 * CommandType's order.
 */
public final class CommandSession {
    public final CommandType type;
    public final CommandListener listener;
    public CommandClient client;

    public CommandSession(CommandType type, CommandListener listener) {
        this.type = type;
        this.listener = listener;
    }

    public void start() {
        stop();
        CommandClientOptions options = new CommandClientOptions();
        options.command = type.ordinal();
        client = Libbox.newCommandClient(new CommandClientAdapter(this), options);
        try {
            // If connect throws, the client is dropped and the listener gets onDisconnected, so a
            // failed start looks like a disconnect; the exception is not rethrown.
            client.connect();
        } catch (Exception e) {
            client = null;
            listener.onDisconnected();
        }
    }

    public void stop() {
        if (client != null) {
            client.disconnect();
            // Cleared after disconnecting, so a second stop, or the stop at the top of start, does
            // nothing.
            client = null;
        }
    }
}
