/*
 * Drives screen broadcasts through a test Panel. Screen off and screen on both reach the page as
 * callTestMsg script calls. When the service status is Started, screen on reconnects the service.
 * The reconnect unbinds before it binds, so the number of bound connections stays the same while
 * exactly one more service start is recorded.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.bridge2.Panel;
import constant.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {

    @Test
    public void screenEventsReachThePageAndScreenOnReconnects() {
        Panel panel = new Panel(true);
        panel.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Panel.idle();
        assertTrue(panel.js().contains("(\"callTestMsg\",\"onScreenOff\","));

        // Bound connections before screen on; a plain screen on with no started service must leave
        // this count unchanged.
        int bound = shadowOf(panel.app).getBoundServiceConnections().size();
        panel.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Panel.idle();
        assertTrue(panel.js().contains("(\"callTestMsg\",\"onScreenOn\","));
        assertEquals(bound, shadowOf(panel.app).getBoundServiceConnections().size());

        // A reconnect binds the service again, once: it unbinds first.
        int binds = shadowOf(panel.app).getAllStartedServices().size();
        // Marks the service as started so the next screen on takes the reconnect path.
        panel.activity.serviceStatus.setValue(Status.Started);
        panel.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Panel.idle();
        assertEquals(bound, shadowOf(panel.app).getBoundServiceConnections().size());
        assertEquals(binds + 1, shadowOf(panel.app).getAllStartedServices().size());
    }
}
