// Stand-in for the VPN engine's (libbox) HTTP client, doing its requests through java.net.
package io.nekohasekai.libbox;

public class HTTPClient {
    boolean modernTLS;

    public void modernTLS() {
        modernTLS = true;
    }

    public HTTPRequest newRequest() {
        return new HTTPRequest(this);
    }

    // Each request reads its body fully and disconnects, so nothing stays open here.
    public void close() {
    }
}
