/*
 * Builds the app's launch activity under Robolectric with real service binders, then feeds its
 * bridge and reads back the scripts it runs. Its constructor registers the binders first, builds
 * the activity, and idles the main looper. After that, send, call and awaitReply drive the page's
 * NativeBridge interface, and until, idle and off bridge work between the main looper and other
 * threads. dashboard, clickOk and message reach the screens and dialogs that tests inspect.
 */
package app.bridge2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.v2board.app.bg.ProxyService;
import android.v2board.app.bg.VPNService;
import android.skynet.app.R;
import android.v2board.app.ui.MainActivity;
import android.v2board.app.ui.main.DashboardFragment;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import com.google.android.material.tabs.TabLayout;
import com.smallbuer.jsbridge.core.BridgeTiny;
import com.smallbuer.jsbridge.core.BridgeWebView;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen as the launcher opens it, driven the way its page drives it; the waits the screen tests share. */
public final class Panel {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the launcher's intent for this package, so the activity built from it is whichever
     * one the manifest marks as launcher.
     */
    public final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    public final MainActivity activity;
    public final BridgeWebView view;
    public final ServiceController<VPNService> vpn;

    public Panel(boolean notificationsAllowed) {
        // Without the grant, the activity asks for notification permission at startup, which
        // StartupRoutineTest relies on.
        if (notificationsAllowed) {
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        }
        // Binders must be registered before the activity's setup runs, otherwise a bind made there
        // gets Robolectric's default null binder.
        vpn = serve(app);
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        view = activity.webView();
        // Flushes the work that setup posted to the main looper, so tests start from a settled
        // screen.
        idle();
    }

    /**
     * The host's part of a bind: the binder that each service's own onBind returns (Robolectric hands a null one
     * by default); gives the VPN service it created, which a test starts as the host would.
     */
    public static ServiceController<VPNService> serve(Application app) {
        // Bind intents are matched as given, so the action set here must be the one the app binds
        // with. The ProxyService intent reuses the same action.
        Intent intent = new Intent(app, VPNService.class).setAction("android.v2board.app.SERVICE");
        ServiceController<VPNService> vpn = Robolectric.buildService(VPNService.class, intent).create();
        bind(app, intent, vpn.get());
        bind(app, new Intent(app, ProxyService.class).setAction(intent.getAction()), Robolectric.buildService(ProxyService.class).create().get());
        // The invalidation service is registered the same way, so binds to it also get its own
        // binder.
        bind(app, new Intent(app, MultiInstanceInvalidationService.class), Robolectric.buildService(MultiInstanceInvalidationService.class).create().get());
        return vpn;
    }

    private static void bind(Application app, Intent intent, Service service) {
        // Maps the intent to its component and to the binder the service's own onBind returns.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    }

    /**
     * Calls the bridge object registered as NativeBridge directly, without running the looper, so
     * answers posted to the main thread wait until the next idle.
     */
    public void send(String handler, String data, String id) {
        ((BridgeTiny) shadowOf(view).getJavascriptInterface("NativeBridge")).call(handler, data, id);
    }

    /** Calls a handler as the page does; gives the last script run on the page. */
    public String call(String handler, String data) {
        // The handler name doubles as the callback id, which is what lets reply(handler, value)
        // match.
        send(handler, data, handler);
        idle();
        return js();
    }

    public String js() {
        // Null until the page has evaluated any script.
        return shadowOf(view).getLastEvaluatedJavascript();
    }

    public static String reply(String id, String value) {
        // JSONObject.quote escapes and wraps each argument. For example reply("off", "") gives
        // WebViewJavascriptBridge._reply("off","").
        return "WebViewJavascriptBridge._reply(" + JSONObject.quote(id) + "," + JSONObject.quote(value) + ")";
    }

    /** Waits for work on other threads to answer the call with this id. */
    public String awaitReply(String id) {
        // Matching only the prefix up to the quoted id accepts any value, and the null check
        // covers the time before any script has run.
        until(() -> js() != null && js().startsWith("WebViewJavascriptBridge._reply(" + JSONObject.quote(id)));
        return js();
    }

    /** The classes of the services started so far (binds are recorded there too, with their action). */
    public List<String> services() {
        // Binds made for serve carry an action while plain starts do not, so keeping intents with
        // a null action lists only real starts.
        return shadowOf(app).getAllStartedServices().stream().filter(i -> i.getAction() == null)
                .map(i -> i.getComponent().getClassName()).collect(Collectors.toList());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (up to 10 s): work on other threads posts back to it. */
    public static void until(BooleanSupplier done) {
        // At most 500 rounds of 20 ms, about 10 s. The final idle and assert turn a timeout into a
        // test failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt also fails the test rather than ending the wait silently.
                throw new AssertionError(e);
            }
        }
        idle();
        Assert.assertTrue(done.getAsBoolean());
    }

    /** Opens the dashboard from the main screen's menu and gives its page (0 overview, 1 groups, 2 proxy), as its tab does. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T dashboard(int page) {
        shadowOf(activity).clickMenuItem(R.id.dashboard);
        // Idling lets the menu click commit the dashboard fragment before it is looked up.
        idle();
        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ((TabLayout) dashboard.binding.dashboardTabLayout).getTabAt(page).select();
        idle();
        // Pages are looked up by the tag "f" plus their index, so this only finds a page that is
        // tagged that way.
        return (T) dashboard.getChildFragmentManager().findFragmentByTag("f" + page);
    }

    /** Presses OK on the latest dialog; the dialog hands the click on through the main looper. */
    public static void clickOk() {
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** The message of the latest dialog. */
    public static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the work on a background thread (the stores refuse the main thread) and gives its value. */
    public static <T> T off(Callable<T> work) {
        try {
            // Each call gets its own single-thread executor, and get blocks until the work ends.
            // Any failure, including one thrown by the work, becomes an AssertionError.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
