/*
 * The concrete typed config that ProfileCreator creates when reading a parcel.
 */
package app.profile;

public final class LocalProfileConfig extends VpnController {
}
