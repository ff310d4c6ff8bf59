// Stand-in for the VPN engine's (libbox) package functions: its version, its HTTP client and service factories.
package io.nekohasekai.libbox;

public final class Libbox {
    // The engine is not rebuilt, so the version names this stand-in.
    public static String version() {
        return "stand-in";
    }

    public static HTTPClient newHTTPClient() {
        return new HTTPClient();
    }

    // A config that is not a JSON object is refused, as the engine refuses one it cannot parse.
    public static BoxService newService(String config, PlatformInterface platform) throws Exception {
        return new BoxService(new org.json.JSONObject(config), platform);
    }
}
