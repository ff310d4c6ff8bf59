/*
 * Robolectric tests for the main screen. A Panel hosts MainActivity, and a local CommandServer
 * supplies status, clash modes and logs. The server is started inside the tests and closed after
 * every test by the After method. The tests drive the options menu and back navigation, set
 * serviceStatus on the activity to move the dashboard between stopped and started, and toggle the
 * header switch. Each waits with until or idle for the asynchronous updates before asserting.
 */
package app.ui;

import static app.bridge2.Panel.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.skynet.app.R;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.v2board.app.ui.MainActivity;
import android.v2board.app.ui.main.ConfigurationFragment;
import android.v2board.app.ui.main.SettingsFragment;
import android.view.View;
import android.widget.TextView;
import app.bridge2.Panel;
import org.robolectric.RuntimeEnvironment;
import constant.Status;
import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.StatusMessage;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, and close runs
     * after each one whether it passed or not.
     */
    final CommandServer server = new CommandServer();

    @After
    public void close() {
        server.close();
    }

    /**
     * Returns the resource id the floating action button's drawable was created from, which tells
     * play from stop.
     */
    static int icon(View fab) {
        return shadowOf(((com.google.android.material.floatingactionbutton.FloatingActionButton) fab).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuOpensEachPageOverThePanelAndBackReturns() {
        Panel panel = new Panel(true);
        int[] items = {R.id.dashboard, R.id.profiles, R.id.settings};
        Class<?>[] pages = {android.v2board.app.ui.main.DashboardFragment.class, ConfigurationFragment.class, SettingsFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Each menu item must be handled and must open its page in android.R.id.content, and
            // one back press must remove the page again.
            assertTrue(shadowOf(panel.activity).getOptionsMenu().performIdentifierAction(items[i], 0));
            Panel.idle();
            assertTrue(pages[i].isInstance(panel.activity.getSupportFragmentManager().findFragmentById(android.R.id.content)));
            panel.activity.onBackPressed();
            assertNull(panel.activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        }
        // With no page left, back goes to the panel, which shows up as a callBackButton call in
        // the script it ran.
        panel.activity.onBackPressed();
        Panel.idle();
        assertTrue(panel.js().contains("callBackButton"));
    }

    @Test
    public void statusSetsCardButtonAndTabs() {
        Panel panel = new Panel(true);
        DashboardFragment overview = panel.dashboard(0);
        // The overview is a child of the dashboard fragment, and the status also toggles that
        // fragment's tab layout.
        android.v2board.app.ui.main.DashboardFragment dashboard = (android.v2board.app.ui.main.DashboardFragment) overview.requireParentFragment();
        MainActivity activity = panel.activity;
        // Stopped hides the tabs and the status container, and shows Disconnected with a play
        // icon.
        activity.serviceStatus.setValue(Status.Stopped);
        Panel.idle();
        assertEquals(View.GONE, dashboard.binding.dashboardTabLayout.getVisibility());
        assertEquals(View.GONE, overview.binding.statusContainer.getVisibility());
        assertEquals("Disconnected", ((TextView) overview.getView().findViewById(R.id.statusText)).getText().toString());
        assertEquals(R.drawable.ic_play_arrow_24, icon(overview.binding.fab));

        server.start();
        // The server offers two modes with Rule selected, and the card shows that selection once
        // it becomes visible.
        server.setClashModes(Arrays.asList("Rule", "Global"), "Rule");
        activity.serviceStatus.setValue(Status.Started);
        StatusMessage message = new StatusMessage();
        message.connectionsOut = 3;
        server.writeStatus(message);
        until(() -> overview.binding.clashModeCard.getVisibility() == View.VISIBLE);
        assertEquals("Rule", overview.binding.clashModeCard.getText().toString());
        assertEquals(View.VISIBLE, dashboard.binding.dashboardTabLayout.getVisibility());
        assertEquals(View.VISIBLE, overview.binding.statusContainer.getVisibility());
        assertEquals("Connected", ((TextView) overview.getView().findViewById(R.id.statusText)).getText().toString());
        assertEquals(R.drawable.ic_stop_24, icon(overview.binding.fab));
        // The summary is polled separately and must end with the connection count from the
        // message.
        until(() -> overview.binding.statusSummary.getText().toString().endsWith("3 connections"));
    }

    @Test
    public void proxyPageTakesStatusAndColouredLogsAfterARestart() {
        server.start();
        ProxyFragment proxy = new Panel(true).dashboard(2);
        MainActivity activity = (MainActivity) proxy.requireActivity();
        // Closing and restarting the server across a Stopped/Started cycle checks that the page
        // reconnects, and not only that it works on the first connect.
        server.close();
        activity.serviceStatus.setValue(Status.Stopped);
        server.start();
        activity.serviceStatus.setValue(Status.Started);
        StatusMessage message = new StatusMessage();
        message.connectionsOut = 2;
        server.writeStatus(message);
        server.writeLogs(Arrays.asList("\u001b[31mERROR\u001b[0m dial tcp"));
        until(() -> proxy.header.subtitleText.getText().toString().endsWith("2 connections") && proxy.logList.getChildCount() == 1);
        Spanned row = (Spanned) ((TextView) proxy.logList.getChildAt(0)).getText();
        assertEquals("ERROR dial tcp", row.toString());
        // The escape codes are stripped from the row, and ERROR, at 0-5, carries exactly one
        // colour span.
        assertEquals(1, row.getSpans(0, 5, ForegroundColorSpan.class).length);
    }

    @Test
    public void headerLoadsAndSwitchStartsAndStops() {
        // The start flow asks for notifications and VPN consent: both given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server.start();
        ProxyFragment proxy = new Panel(true).dashboard(2);
        // Before any status arrives, both header lines show the Loading… placeholder.
        until(() -> proxy.header.titleText.getText().toString().equals("Loading…"));
        assertEquals("Loading…", proxy.header.subtitleText.getText().toString());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        String serviceClass = settings.Settings.serviceClass().getName();
        // Clearing earlier starts makes getNextStartedService return the service started by this
        // switch.
        app.clearStartedServices();
        proxy.header.toggleSwitch.setChecked(true);
        // The switch is disabled while the start is in progress and enabled again when it
        // completes.
        assertFalse(proxy.header.toggleSwitch.isEnabled());
        until(() -> proxy.header.toggleSwitch.isEnabled());
        Intent started = app.getNextStartedService();
        assertEquals(serviceClass, started.getComponent().getClassName());

        proxy.header.toggleSwitch.setChecked(false);
        // Turning the switch off is confirmed by a broadcast with the SERVICE_CLOSE action and the
        // switch enabled again.
        until(() -> proxy.header.toggleSwitch.isEnabled() && app.getBroadcastIntents().stream().anyMatch(i -> "android.v2board.app.SERVICE_CLOSE".equals(i.getAction())));
    }
}
