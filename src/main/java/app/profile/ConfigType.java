/*
 * The source kind of a profile config, stored in parcels by constant name.
 */
package app.profile;

public enum ConfigType {
    Local,
    Remote
}
