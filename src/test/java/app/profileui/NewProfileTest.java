/*
 * Robolectric tests for the new-profile screen. They pick the type and source by setting the
 * dropdown text and check which field groups show. They create a local profile and an import that
 * fails, and they serve a remote profile from an in-process HTTP server to record the User-Agent
 * it receives. Creation finishes asynchronously, so each test polls with Panel.until for the
 * activity finishing or for an error dialog before asserting.
 */
package app.profileui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.v2board.app.ui.profile.NewProfileActivity;
import android.view.View;

import app.binding.NewProfileBinding;
import app.bridge2.Panel;
import app.common.TextFields;
import app.profile.Profile;
import app.profile.ProfileStore;
import app.service.HttpFetcher;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewProfileTest {
    @Test
    public void fieldsFollowTypeAndSource() {
        NewProfileBinding b = Robolectric.setupActivity(NewProfileActivity.class).binding;
        // With the default source the import button stays hidden, and choosing Import shows the
        // source URL field.
        assertEquals(View.GONE, b.importFileButton.getVisibility());
        b.fileSource.setText("Import");
        assertEquals(View.VISIBLE, b.sourceURL.getVisibility());
        b.type.setText("Remote");
        assertEquals(View.GONE, b.localFields.getVisibility());
        assertEquals(View.VISIBLE, b.remoteFields.getVisibility());
        // A remote profile starts with an interval of 60. Switching to Local and back keeps the
        // edited 30 instead of resetting it.
        assertEquals("60", TextFields.getText(b.autoUpdateInterval));
        TextFields.setText(b.autoUpdateInterval, "30");
        b.type.setText("Local");
        b.type.setText("Remote");
        assertEquals("30", TextFields.getText(b.autoUpdateInterval));
    }

    @Test
    public void createsLocalProfileOrShowsTheError() throws Exception {
        NewProfileActivity a = Robolectric.setupActivity(NewProfileActivity.class);
        TextFields.setText(a.binding.name, "mine");
        a.binding.createProfile.performClick();
        Panel.until(a::isFinishing);
        // The progress view is hidden again once creation ends, after success here and after
        // failure below.
        assertEquals(View.GONE, a.binding.progressView.getVisibility());
        assertTrue(Panel.off(ProfileStore::getAll).stream().anyMatch(p -> ((Profile) p).profileName.equals("mine")));

        NewProfileActivity b = Robolectric.setupActivity(NewProfileActivity.class);
        b.binding.fileSource.setText("Import");
        // No provider answers this content URI, so the import fails and an error dialog shows
        // instead of the screen finishing.
        TextFields.setText(b.binding.sourceURL, "content://nowhere/config.json");
        b.binding.createProfile.performClick();
        Panel.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, b.binding.progressView.getVisibility());
        assertFalse(b.isFinishing());
    }

    @Test
    public void remoteDownloadSendsTheAppUserAgent() throws Exception {
        // The one-slot array lets the handler lambda, which runs on the server's dispatch thread,
        // hand the header back to the test.
        String[] agent = new String[1];
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", exchange -> {
            agent[0] = exchange.getRequestHeaders().getFirst("User-Agent");
            // The length 2 matches the two bytes of "{}" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        NewProfileActivity a = Robolectric.setupActivity(NewProfileActivity.class);
        a.binding.type.setText("Remote");
        TextFields.setText(a.binding.remoteURL, "http://localhost:" + server.getAddress().getPort() + "/sub");
        a.binding.createProfile.performClick();
        Panel.until(a::isFinishing);
        // The header is already recorded, because the request arrives before the activity
        // finishes; stop(0) closes the server without a grace delay.
        server.stop(0);
        assertEquals(HttpFetcher.USER_AGENT.getValue(), agent[0]);
    }
}
