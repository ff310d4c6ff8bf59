// Stand-in for the VPN engine's (libbox) description of one network interface.
package io.nekohasekai.libbox;

public class NetworkInterface {
    public String name;
    public int index;
    public int mtu;
    public StringIterator addresses;
}
