// Stand-in for the VPN engine's (libbox) command server: what the engine writes (status, groups,
// logs, clash mode) goes to the command clients connected for that command.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommandServer {
    static volatile CommandServer running;
    final List<CommandClient> clients = new CopyOnWriteArrayList<>();
    List<OutboundGroup> groups = new ArrayList<>();
    List<String> clashModes = new ArrayList<>();
    String clashMode = "";

    public void start() {
        running = this;
    }

    public void close() {
        running = null;
        for (CommandClient client : clients) {
            client.handler.disconnected("closed");
        }
        clients.clear();
    }

    static CommandServer current() throws Exception {
        CommandServer server = running;
        if (server == null) {
            throw new Exception("service not running");
        }
        return server;
    }

    OutboundGroup group(String tag) throws Exception {
        for (OutboundGroup group : groups) {
            if (group.tag.equals(tag)) {
                return group;
            }
        }
        throw new Exception("group not found: " + tag);
    }

    void connect(CommandClient client) {
        clients.add(client);
        client.handler.connected();
        if (client.command == Libbox.CommandGroup) {
            client.handler.writeGroups(groups(groups));
        } else if (client.command == Libbox.CommandClashMode && !clashModes.isEmpty()) {
            client.handler.initializeClashMode(strings(clashModes), clashMode);
        }
    }

    public void writeStatus(StatusMessage message) {
        for (CommandClient client : clients) {
            if (client.command == Libbox.CommandStatus) {
                client.handler.writeStatus(message);
            }
        }
    }

    public void writeGroups(List<OutboundGroup> list) {
        groups = list;
        for (CommandClient client : clients) {
            if (client.command == Libbox.CommandGroup) {
                client.handler.writeGroups(groups(list));
            }
        }
    }

    public void writeLogs(List<String> lines) {
        for (CommandClient client : clients) {
            if (client.command == Libbox.CommandLog) {
                client.handler.writeLogs(strings(lines));
            }
        }
    }

    public void setClashModes(List<String> modes, String mode) {
        clashModes = modes;
        clashMode = mode;
        for (CommandClient client : clients) {
            if (client.command == Libbox.CommandClashMode) {
                client.handler.initializeClashMode(strings(modes), mode);
            }
        }
    }

    static OutboundGroupIterator groups(List<OutboundGroup> list) {
        Iterator<OutboundGroup> it = new ArrayList<>(list).iterator();
        return new OutboundGroupIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public OutboundGroup next() {
                return it.next();
            }
        };
    }

    static StringIterator strings(List<String> list) {
        Iterator<String> it = new ArrayList<>(list).iterator();
        return new StringIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public int len() {
                return list.size();
            }

            public String next() {
                return it.next();
            }
        };
    }
}
