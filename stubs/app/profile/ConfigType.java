// BORROWED from issue 6 (app.profile.ConfigType), with the Remote kind the profile update reads.
package app.profile;

public enum ConfigType {
    Local,
    Remote
}
