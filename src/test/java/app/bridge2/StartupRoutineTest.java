/*
 * Checks the two permission prompts the main screen raises at startup, VPN consent and
 * notifications. A refusal of either shows an error dialog and starts no service. Granting later
 * through the activity's own launcher starts the service once the main looper is idle.
 * ShadowVpnService's prepare result decides whether consent is asked at all.
 */
package app.bridge2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.skynet.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class StartupRoutineTest {

    private static boolean serviceStarted(Panel panel) {
        // Compares against the started services only, so the binds Panel registers do not count.
        return panel.services().contains(settings.Settings.serviceClass().getName());
    }

    @Test
    public void vpnConsent() {
        // A non-null prepare result means consent is still needed, so startup launches that intent
        // for a result.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        Panel panel = new Panel(true);
        ShadowActivity.IntentForResult consent = shadowOf(panel.activity).getNextStartedActivityForResult();
        assertEquals("consent", consent.intent.getAction());
        // Cancelling consent shows the VPN permission error and starts no service.
        shadowOf(panel.activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertEquals(panel.activity.getString(R.string.error_vpn_permission), Panel.message());
        assertFalse(serviceStarted(panel));

        // With a null prepare result the consent is already held, so an OK result through the
        // launcher lets the service start.
        ShadowVpnService.setPrepareResult(null);
        panel.activity.vpnPermissionLauncher.launch(consent.intent);
        shadowOf(panel.activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        Panel.idle();
        assertTrue(serviceStarted(panel));
    }

    @Test
    public void notificationPermission() {
        ShadowVpnService.setPrepareResult(null);
        // Without the grant, startup requests POST_NOTIFICATIONS, and a denial shows its error
        // message.
        Panel panel = new Panel(false);
        ShadowActivity.PermissionsRequest request = shadowOf(panel.activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        panel.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(panel.activity.getString(R.string.error_notification_permission), Panel.message());

        // Launching again and granting, then idling, starts the service.
        panel.activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        request = shadowOf(panel.activity).getLastRequestedPermission();
        panel.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Panel.idle();
        assertTrue(serviceStarted(panel));
    }
}
