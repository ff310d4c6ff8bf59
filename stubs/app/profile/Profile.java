// BORROWED from issue 6 (the first commit's app.profile.Profile, still off the compile list): its fields and constructor.
package app.profile;

public final class Profile {
    public long profileId;
    public long sortOrder;
    public final String profileName;
    public final VpnController typedConfig;

    public Profile(String name, VpnController typed) {
        this.profileName = name;
        this.typedConfig = typed;
    }
}
