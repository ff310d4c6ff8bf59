// Stand-in for the VPN engine's (libbox) platform interface: what the engine asks of the app it runs in.
package io.nekohasekai.libbox;

public interface PlatformInterface {
    // Opens the tunnel and returns its file descriptor.
    int openTun(String address, int mtu) throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;

    // A raw DNS message answered by the platform's resolver.
    void exchange(ExchangeContext context, byte[] message) throws Exception;

    // The addresses of a domain ("ip4", "ip6" or both) looked up by the platform's resolver.
    void lookup(ExchangeContext context, String network, String domain) throws Exception;

    void sendNotification(Notification notification) throws Exception;
}
