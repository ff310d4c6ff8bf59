// Stand-in for the VPN engine's (libbox) running service. The engine itself is not rebuilt: it opens the
// tunnel its config asks for, follows the default interface through the platform, serves its command clients
// while it runs, and keeps its paused state.
package io.nekohasekai.libbox;

import android.os.ParcelFileDescriptor;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoxService {
    private final JSONObject config;
    private final PlatformInterface platform;
    public final CommandServer commandServer = new CommandServer();
    public boolean paused;
    public int tunFd = -1;
    // The default interface the platform last reported ("" and -1 when it has none).
    public String defaultInterfaceName;
    public int defaultInterfaceIndex = -1;
    public final InterfaceUpdateListener interfaceListener = (name, index, expensive, constrained) -> {
        defaultInterfaceName = name;
        defaultInterfaceIndex = index;
    };

    BoxService(JSONObject config, PlatformInterface platform) {
        this.config = config;
        this.platform = platform;
    }

    public void start() throws Exception {
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if ("tun".equals(inbound.optString("type"))) {
                tunFd = platform.openTun(inbound.optString("inet4_address", "172.19.0.1/30"), inbound.optInt("mtu", 9000));
            }
        }
        platform.startDefaultInterfaceMonitor(interfaceListener);
        commandServer.start();
    }

    // Closes the tunnel it owns (and forgets it) with its command server and interface monitor.
    public void close() throws Exception {
        commandServer.close();
        platform.closeDefaultInterfaceMonitor(interfaceListener);
        if (tunFd != -1) {
            ParcelFileDescriptor.adoptFd(tunFd).close();
            tunFd = -1;
        }
    }

    public void pause() {
        paused = true;
    }

    public void wake() {
        paused = false;
    }
}
