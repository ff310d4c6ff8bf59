// Stand-in for the VPN engine's (libbox) package functions: its version, its HTTP client, service and
// command client factories and the command numbers.
package io.nekohasekai.libbox;

public final class Libbox {
    public static final int CommandStatus = 0;
    public static final int CommandGroup = 1;
    public static final int CommandLog = 2;
    public static final int CommandClashMode = 3;

    // The engine is not rebuilt, so the version names this stand-in.
    public static String version() {
        return "stand-in";
    }

    public static HTTPClient newHTTPClient() {
        return new HTTPClient();
    }

    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) {
        return new CommandClient(handler, options);
    }

    public static CommandClient newStandaloneCommandClient() {
        return new CommandClient(null, null);
    }

    // A config that is not a JSON object is refused, as the engine refuses one it cannot parse.
    public static BoxService newService(String config, PlatformInterface platform) throws Exception {
        return new BoxService(new org.json.JSONObject(config), platform);
    }
}
