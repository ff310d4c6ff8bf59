package app.profile;

// BORROWED (issue 6 owns it).
public class LocalProfileConfig extends VpnController {
}
