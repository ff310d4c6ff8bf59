// BORROWED from issue 6 (settings.Settings, the one settings store): only what the service side calls, kept in memory.
package settings;

import android.v2board.app.bg.ProxyService;
import android.v2board.app.bg.VPNService;

public final class Settings {
    private static String serviceMode = "normal";
    private static long selectedProfile = -1;

    public static String getServiceMode() {
        return serviceMode;
    }

    public static void setServiceMode(String value) {
        serviceMode = value;
    }

    public static long getSelectedProfile() {
        return selectedProfile;
    }

    public static void setSelectedProfile(long value) {
        selectedProfile = value;
    }

    public static void setPerAppProxyPackages(java.util.Set packages) {
    }

    public static Class serviceClass() {
        return "vpn".equals(serviceMode) ? VPNService.class : ProxyService.class;
    }
}
