package android.v2board.app.bg;

import android.net.VpnService;

// The service settings.Settings.serviceClass() names for the "vpn" mode.
public class VPNService extends VpnService {
}
