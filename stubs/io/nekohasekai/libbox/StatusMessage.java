// Stand-in for the VPN engine's (libbox) status snapshot sent to command clients.
package io.nekohasekai.libbox;

public class StatusMessage {
}
