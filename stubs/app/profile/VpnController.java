// BORROWED from issue 6 (app.profile.VpnController, the typed profile config), with the remote fields the profile update reads.
package app.profile;

public abstract class VpnController {
    public String path = "";
    public ConfigType configType = ConfigType.Local;
    public String remoteURL = "";
    public int autoUpdateInterval = 60;
    public long lastUpdated;
}
