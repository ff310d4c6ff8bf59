// Stand-in for the VPN engine's (libbox) command client: a connection, in this process, to the
// running engine's command server; a standalone client sends one request (URL test, group expand).
package io.nekohasekai.libbox;

public class CommandClient {
    final CommandClientHandler handler;
    final int command;

    CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.command = options == null ? -1 : options.command;
    }

    public void connect() throws Exception {
        CommandServer.current().connect(this);
    }

    public void disconnect() {
        CommandServer server = CommandServer.running;
        if (server != null) {
            server.clients.remove(this);
        }
    }

    // The engine tests the group's outbounds and sends the groups again.
    public void urlTest(String groupTag) throws Exception {
        CommandServer server = CommandServer.current();
        server.group(groupTag);
        server.writeGroups(server.groups);
    }

    public void setGroupExpand(String groupTag, boolean isExpand) throws Exception {
        CommandServer.current().group(groupTag).isExpand = isExpand;
    }
}
