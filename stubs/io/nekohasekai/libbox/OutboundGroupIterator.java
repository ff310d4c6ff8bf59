// Stand-in for the VPN engine's (libbox) iterator over outbound groups.
package io.nekohasekai.libbox;

public interface OutboundGroupIterator {
    boolean hasNext();

    OutboundGroup next();
}
