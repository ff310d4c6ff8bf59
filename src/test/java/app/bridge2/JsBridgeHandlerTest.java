/*
 * Drives the main screen's JavaScript bridge the way its page does, through Panel, and checks what
 * each handler leaves behind: toasts, started activities, dialogs, clipboard, preferences, stored
 * profiles, broadcasts and the reply script evaluated on the page. Handlers that answer at once
 * are called with Panel.call, which runs the main looper and returns the last script. Handlers
 * that work on other threads are sent with Panel.send and then awaited with awaitReply or until.
 * Each test builds a fresh Panel with notifications allowed.
 */
package app.bridge2;

import static app.bridge2.Panel.reply;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.skynet.app.R;
import android.v2board.app.ui.AgentWebActivity;
import android.v2board.app.ui.MainActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import app.profile.Profile;
import app.profile.ProfileStore;
import app.service.Registry;
import im.crisp.client.ChatActivity;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeHandlerTest {
    private final Panel panel = new Panel(true);

    /**
     * Each call takes one intent off the application's queue of started activities, so two calls
     * in a row see two different starts.
     */
    private Intent started() {
        return shadowOf(panel.app).getNextStartedActivity();
    }

    /**
     * Does not run the looper, because the reply arrives later from another thread. The returned
     * id is what awaitReply matches on.
     */
    private String latency(int port, String id) {
        panel.send("testLatency", "{\"server\":\"127.0.0.1\",\"port\":" + port + "}", id);
        return id;
    }

    @Test
    public void startsOnThePanelWithItsHandlers() {
        assertEquals(MainActivity.class.getName(), panel.launch.getComponent().getClassName());
        assertEquals(panel.activity.getString(R.string.panel_url), shadowOf(panel.view).getLastLoadedUrl());
        panel.call("toast", "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openChat() {
        // A crisp chat opens its activity even with an empty url. A web chat with an empty url
        // only shows a toast.
        panel.call("openChat", "{\"type\":\"crisp\",\"url\":\"\"}");
        assertEquals(ChatActivity.class.getName(), started().getComponent().getClassName());
        panel.call("openChat", "{\"type\":\"web\",\"url\":\"\"}");
        assertEquals("URL IS NULL", ShadowToast.getTextOfLatestToast());
        panel.call("openChat", "{\"type\":\"web\",\"url\":\"http://127.0.0.1:9/chat\"}");
        ChatDialog sheet = (ChatDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The dialog's webview container holds the page as its first child.
        WebView page = (WebView) ((ViewGroup) sheet.findViewById(R.id.webview)).getChildAt(0);
        assertEquals("http://127.0.0.1:9/chat", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void configureChatId() {
        panel.call("setCrispId", "{\"id\":\"site-7\"}");
        // A ChatActivity built after the call shows the id, so setCrispId keeps the value beyond
        // the call itself.
        ViewGroup chat = Robolectric.buildActivity(ChatActivity.class).setup().get().findViewById(android.R.id.content);
        assertEquals("Chat site-7", ((TextView) chat.getChildAt(0)).getText().toString());
    }

    @Test
    public void browserClipboardLinkAndBack() {
        // call uses the handler name as the callback id, so reply with that same name gives the
        // exact script the handler must evaluate.
        assertEquals(reply("openBrowser", "true"), panel.call("openBrowser", "{\"url\":\"https://shop.test/\"}"));
        Intent browser = started();
        assertEquals(AgentWebActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://shop.test/", browser.getStringExtra("url"));
        assertEquals(reply("copyText", "true"), panel.call("copyText", "{\"text\":\"abc\"}"));
        ClipboardManager clipboard = panel.app.getSystemService(ClipboardManager.class);
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(reply("openUrl", "true"), panel.call("openUrl", "{\"url\":\"https://site.test/a\"}"));
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW + " https://site.test/a", link.getAction() + " " + link.getDataString());
        // Only while the activity reports itself as task root is moveToBack expected to move the
        // task back.
        shadowOf(panel.activity).setIsTaskRoot(true);
        panel.call("moveToBack", "");
        assertTrue(shadowOf(panel.activity).isTaskMovedToBack());
    }

    @Test
    public void importConfig() throws Exception {
        // Clearing tables must happen off the main thread, so it goes through Panel.off.
        Panel.off(() -> {
            ProfileStore.database().clearAllTables();
            return null;
        });
        panel.call("importConfig", "{\"data\":\"{}\"}");
        // The import finishes on another thread, so the main looper is polled until the store is
        // no longer empty.
        Panel.until(() -> !Panel.off(ProfileStore::getAll).isEmpty());
        assertEquals("v2board", ((Profile) Panel.off(ProfileStore::getAll).get(0)).profileName);
        // The imported text lands in config.json under the configs folder of the files dir.
        assertEquals("{}", new String(Files.readAllBytes(new File(panel.activity.getFilesDir(), "configs/config.json").toPath())));
    }

    @Test
    public void latencyTest() throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        ServerSocket server = new ServerSocket(0, 50, local);
        // The regex keeps only the number in the last quoted argument. For example
        // WebViewJavascriptBridge._reply("up","12") gives 12, and a failure gives -1.
        int ms = Integer.parseInt(panel.awaitReply(latency(server.getLocalPort(), "up")).replaceAll(".*,\"(-?\\d+)\"\\)", "$1"));
        assertTrue(ms >= 0 && ms < 3000);
        // Binding a socket and closing it at once leaves a free port with no listener, so the
        // connect is refused and the reply is -1.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        assertEquals(reply("down", "-1"), panel.awaitReply(latency(closed.getLocalPort(), "down")));

        // A full backlog holds the next connect until a new test cancels it.
        ServerSocket full = new ServerSocket(0, 1, local);
        // With a backlog of one, these connects fill the queue. The ones that time out after 200
        // ms are ignored, since only the full queue matters.
        for (int i = 0; i < 3; i++) {
            try {
                new Socket().connect(full.getLocalSocketAddress(), 200);
            } catch (Exception ignored) {
            }
        }
        // The held request's reply is never awaited. The sleep gives its connect time to start
        // before the next request.
        latency(full.getLocalPort(), "held");
        Panel.idle();
        Thread.sleep(300);
        // The next request answers even while the held one is still waiting on the full backlog.
        assertTrue(panel.awaitReply(latency(server.getLocalPort(), "next")).contains("\"next\""));
        Thread.sleep(300);
        Panel.idle();
        // After a further wait the last script is still the reply for next, so the held request
        // never answers after it. Registry.buffer is also left empty.
        assertTrue(panel.js().contains("\"next\""));
        assertTrue(Registry.buffer.isEmpty());
    }

    @Test
    public void disconnect() {
        panel.send("disconnect", "{}", "off");
        // Running exactly two main-looper tasks, rather than idling, catches the intermediate
        // status script before the final reply replaces it.
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        assertTrue(panel.js().contains("(\"statusJS\",\"ing\","));
        Panel.idle();
        // Once idle, the last script is the empty reply for the off id, and the first broadcast
        // sent is the close action.
        assertEquals(reply("off", ""), panel.js());
        assertEquals("android.v2board.app.SERVICE_CLOSE", shadowOf(panel.app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void saveTheme() {
        panel.call("setTheme", "{\"theme\":\"#FF0000\"}");
        // The theme is saved in shared preferences under APP_THEME.
        assertEquals("#FF0000", panel.app.getSharedPreferences("APP_THEME_DATA", 0).getString("APP_THEME", ""));
        // With the dark theme set, the web chat dialog still opens and shows.
        panel.call("setTheme", "{\"theme\":\"dark\"}");
        panel.call("openChat", "{\"type\":\"web\",\"url\":\"http://127.0.0.1:9/chat\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
