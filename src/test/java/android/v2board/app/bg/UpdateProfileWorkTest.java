/*
 * Checks that the scheduled profile update downloads only the remote profiles that are due. A
 * local HTTP server returns a fixed body, and the two profiles differ only in lastUpdated. The
 * test waits for the due profile's file to change, then checks that the fresh one still reads
 * "old" and that the stored due profile got a new lastUpdated.
 */
package android.v2board.app.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;
import app.profile.ConfigType;
import app.profile.LocalProfileConfig;
import app.profile.Profile;
import app.profile.ProfileStore;
import com.sun.net.httpserver.HttpServer;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UpdateProfileWorkTest {
    /**
     * Store calls run on this single thread and are awaited with get(), which keeps database work
     * off the test thread and in order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Every profile file starts as "old", so a download shows up as changed content.
     */
    private Profile remote(String name, long lastUpdated, String url) throws Exception {
        LocalProfileConfig config = new LocalProfileConfig();
        config.configType = ConfigType.Remote;
        config.remoteURL = url;
        config.lastUpdated = lastUpdated;
        config.path = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".json").getPath();
        FilesKt.writeText(new File(config.path), "old", Charsets.UTF_8);
        Profile profile = new Profile(name, config);
        worker.submit(() -> ProfileStore.insert(profile)).get();
        return profile;
    }

    @Test
    public void downloadsTheRemoteProfilesThatAreDue() throws Exception {
        // Port 0 lets the system pick a free port, and the URL below reads the chosen port back
        // from the server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = "{\"outbounds\":[]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
            // The clock reads two hours: "due" was updated two hours ago, "fresh" just now.
            ShadowSystemClock.advanceBy(Duration.ofHours(2));
            Profile due = remote("due", 0, url);
            Profile fresh = remote("fresh", ShadowSystem.currentTimeMillis(), url);
            // WorkManager outlives a test: this one starts its own, which runs the first period at once.
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            WorkManagerImpl.setDelegate(null);
            UpdateProfileWork.schedule(RuntimeEnvironment.getApplication());
            // The download rewrites the file, so it is read until the whole body is there.
            for (int i = 0; i < 100 && !FilesKt.readText(new File(due.typedConfig.path), Charsets.UTF_8).equals("{\"outbounds\":[]}"); i++) {
                // Gives the background download up to 100 rounds of 100 ms, about ten seconds,
                // before the assertions below report the result.
                Thread.sleep(100);
                app.bridge2.Panel.idle();
            }
            assertEquals("{\"outbounds\":[]}", FilesKt.readText(new File(due.typedConfig.path), Charsets.UTF_8));
            // The fresh profile was stamped with the current clock time, so it is not due and
            // keeps its original text.
            assertEquals("old", FilesKt.readText(new File(fresh.typedConfig.path), Charsets.UTF_8));
            // Reads every profile back through the worker, but only the due one is checked.
            for (Object item : worker.submit(ProfileStore::getAll).get()) {
                if (((Profile) item).profileId == due.profileId) {
                    // lastUpdated started at 0, so any positive value shows that the work recorded
                    // the download.
                    assertTrue(((Profile) item).typedConfig.lastUpdated > 0);
                }
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no wait for
            // open exchanges.
            server.stop(0);
        }
    }
}
