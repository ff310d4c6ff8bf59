/*
 * Asks the package manager for services that handle the VpnService interface action and prints one
 * package/class line for each match.
 */
package android.v2board.app.ui.debug;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.skynet.app.R;
import android.widget.TextView;

import app.activity.BaseActivity;

/**
 * Lists the installed packages that offer a VPN service.
 */
public final class VPNScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_scan);
        StringBuilder text = new StringBuilder();
        // A flags value of 0 adds no extra filtering; with no matches, the text view is left
        // empty.
        for (ResolveInfo info : getPackageManager().queryIntentServices(new Intent(VpnService.SERVICE_INTERFACE), 0)) {
            text.append(info.serviceInfo.packageName).append('/').append(info.serviceInfo.name).append('\n');
        }
        ((TextView) findViewById(R.id.vpnApps)).setText(text);
    }
}
