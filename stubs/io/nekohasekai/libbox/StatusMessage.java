// Stand-in for the VPN engine's (libbox) status snapshot sent to command clients: memory in use and
// open connections.
package io.nekohasekai.libbox;

public class StatusMessage {
    public long memory;
    public int connectionsOut;
}
