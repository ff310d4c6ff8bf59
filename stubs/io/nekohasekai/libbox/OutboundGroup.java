// Stand-in for the VPN engine's (libbox) description of one outbound (proxy) group.
package io.nekohasekai.libbox;

public class OutboundGroup {
}
