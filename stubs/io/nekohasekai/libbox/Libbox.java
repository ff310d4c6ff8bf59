// Stand-in for the VPN engine's (libbox) package functions: its version and its HTTP client factory.
package io.nekohasekai.libbox;

public final class Libbox {
    // The engine is not rebuilt, so the version names this stand-in.
    public static String version() {
        return "stand-in";
    }

    public static HTTPClient newHTTPClient() {
        return new HTTPClient();
    }
}
