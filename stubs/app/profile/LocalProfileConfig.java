// BORROWED from issue 6 (app.profile.LocalProfileConfig).
package app.profile;

public final class LocalProfileConfig extends VpnController {
}
