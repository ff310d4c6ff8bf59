// Stand-in for the VPN engine's (libbox) HTTP response: the body as read.
package io.nekohasekai.libbox;

public class HTTPResponse {
    private final StringBox content;

    HTTPResponse(StringBox content) {
        this.content = content;
    }

    public StringBox getContent() {
        return content;
    }
}
