// Stand-in for the VPN engine's (libbox) snapshot of open connections.
package io.nekohasekai.libbox;

public class Connections {
}
