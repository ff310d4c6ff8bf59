// Stand-in for socket.io's Packet: one protocol packet (types 5 and 6 carry binary attachments).
package protocol;

public class ServerConfig {
    public int type;
    public int attachments;
    public String namespace;
    /** -1 when the packet asks for no acknowledgement. */
    public int id = -1;
    public Object data;

    public ServerConfig(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
