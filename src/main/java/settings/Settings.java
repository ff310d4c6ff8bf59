package settings;

import java.util.Set;

// BORROWED (issue 6 owns it): the settings store.
public final class Settings {
    static long selectedProfile = -1;
    static Set perAppProxyPackages;

    public static Class serviceClass() {
        return android.app.Service.class;
    }

    public static long getSelectedProfile() {
        return selectedProfile;
    }

    public static void setSelectedProfile(long id) {
        selectedProfile = id;
    }

    public static void setPerAppProxyPackages(Set packages) {
        perAppProxyPackages = packages;
    }
}
