/*
 * Joins the bridge web view, the service connection and the native pages. onCreate wires the web
 * clients, registers the page's bridge handlers, loads the panel, sets itself as the connector's
 * callbacks, installs the screen monitor, starts the connector and calls connect. connect leads,
 * either directly or through the notification-permission result, to startAfterPermission, which
 * runs the startup routine. Service errors reach showError on the UI thread, and the menu and back
 * key move between the panel and the fragments stacked over it.
 */
package android.v2board.app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.skynet.app.R;
import android.v2board.app.ui.main.ConfigurationFragment;
import android.v2board.app.ui.main.DashboardFragment;
import android.v2board.app.ui.main.SettingsFragment;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.smallbuer.jsbridge.core.BridgeWebView;

import app.bridge2.ActivityHolder;
import app.bridge2.BridgeCallback;
import app.bridge2.FileChooserChromeClient;
import app.bridge2.FileChooserClient;
import app.bridge2.JsBridgeHandler;
import app.bridge2.ResultCallback;
import app.bridge2.ResultContract;
import app.bridge2.ServiceStarter;
import app.bridge2.StartupRoutineKt;
import app.bridge2.VpnPermissionCoroutine;
import app.bridge2.WebPageClient;
import app.constant.ServiceErrorType;
import app.core.ScreenStateMonitor;
import app.core.ServiceCallbacks;
import app.core.ServiceConnector;
import constant.Status;

import java.util.List;
import app.proxy.AppProxyHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The main screen: the operator's web panel in a bridge web view, with the page's native actions
 * (JsBridgeHandler kinds 0-10 under the names below) and the start flow of the service.
 */
public class MainActivity extends AppCompatActivity implements ServiceCallbacks {

    public static int FLAGS;

    /**
     * The index of each name is the kind its JsBridgeHandler receives, so reordering or inserting
     * a name shifts every later action.
     */
    static final String[] HANDLERS = {"openChat", "setCrispId", "openBrowser", "copyText", "openUrl",
            "moveToBack", "importConfig", "testLatency", "disconnect", "toast", "setTheme"};

    public final Context context = this;
    /**
     * Set while the page's file chooser waits; the file chooser result hands it the picked URI and
     * then clears it.
     */
    public ValueCallback filePathCallback;
    public ProgressBar progressBar;
    public final FileChooserClient chromeClient = new FileChooserClient(this);
    public final WebPageClient webClient = new WebPageClient(this, 1);
    public final Lazy<CoroutineScope> latencyScope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    public final ServiceConnector serviceStarter = new ServiceConnector(this);
    public final MutableLiveData serviceStatus = serviceStarter.status;
    /**
     * Result launchers must be registered before the activity is started, which is why these are
     * field initialisers; each one pairs a ResultContract kind with its callback.
     */
    public final ActivityResultLauncher<Object> vpnPermissionLauncher = register(0, new ResultCallback(this, 2));
    public final ActivityResultLauncher<Object> notificationPermissionLauncher = register(2, new ResultCallback(this, 0));
    public final ActivityResultLauncher<Object> fileChooserLauncher = register(1, uri -> {
        // A cancelled pick gives null, which is passed on so the page's chooser is released;
        // filePathCallback must already be set, or this throws.
        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{(Uri) uri});
        filePathCallback = null;
    });
    private BridgeWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        // Turns on DOM storage, which WebView leaves off by default, so the page can use
        // localStorage.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new FileChooserChromeClient(webView.getBridgeTiny(), this, webView));
        // The handlers are registered before loadUrl so they exist when the page first calls them.
        for (int i = 0; i < HANDLERS.length; i++) {
            webView.registerHandler(HANDLERS[i], new JsBridgeHandler(this, i));
        }
        webView.loadUrl(getString(R.string.panel_url));
        // The callbacks are set before start, so reports that arrive during the connection reach
        // this activity.
        serviceStarter.callbacks = this;
        // Each creation of the activity replaces any earlier monitor instance.
        ScreenStateMonitor.instance = new ScreenStateMonitor(this);
        ScreenStateMonitor.instance.addScreenListener(new ActivityHolder(this));
        serviceStarter.start();
        connect();
    }

    @Override
    protected void onDestroy() {
        serviceStarter.disconnect();
        super.onDestroy();
    }

    // The start flow: the service posts a notification, which from API 33 needs the permission first.
    public void connect() {
        // API 33 is the first level with the POST_NOTIFICATIONS runtime permission. On that path
        // this method does not call startAfterPermission; the launcher's result callback receives
        // the outcome.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            startAfterPermission();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // The native pages open over the panel, each on the back stack.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Example: the profiles item builds a new ConfigurationFragment; an id with no page falls
        // through to the default handling.
        Fragment page = id == R.id.dashboard ? new DashboardFragment() : id == R.id.profiles ? new ConfigurationFragment()
                : id == R.id.settings ? new SettingsFragment() : null;
        if (page == null) {
            return super.onOptionsItemSelected(item);
        }
        // Replacing android.R.id.content covers the whole screen, and onBackPressed pops the
        // back-stack entry added here.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).addToBackStack(null).commit();
        return true;
    }

    // Back closes the page shown over the panel first; with none, the panel handles it.
    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when the stack is empty; only then does the page's
        // callBackButton handler get the key.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            webView.callHandler("callBackButton", "", new BridgeCallback(0));
        }
    }

    public BridgeWebView webView() {
        return webView;
    }

    /**
     * Opens the picker for any MIME type; the caller must have set filePathCallback first.
     */
    public static void openFileChooser(MainActivity activity) {
        activity.fileChooserLauncher.launch("*/*");
    }

    public void startAfterPermission() {
        // Runs in the lifecycle scope, so the startup routine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StartupRoutineKt.startupRoutine(this, continuation));
    }

    public boolean requestVpnPermission(MainActivity activity) {
        // Runs the coroutine body directly on the calling thread and returns its result as a
        // Boolean.
        return (Boolean) new VpnPermissionCoroutine(activity, null).invokeSuspend(Unit.INSTANCE);
    }

    public void startServiceIntent(Intent intent) {
        new ServiceStarter(intent, null).invokeSuspend(Unit.INSTANCE);
    }

    public void disconnect() {
        // Asks the service to close through a broadcast rather than through the bound connector.
        new AppProxyHelper().sendServiceCloseBroadcast();
    }

    public void showError(ServiceErrorType type, String message) {
        // A null message falls back to a string for the two permission errors, and to the enum's
        // name for any other type.
        if (message == null) {
            message = type == ServiceErrorType.RequestVPNPermission ? getString(R.string.error_vpn_permission)
                    : type == ServiceErrorType.RequestNotificationPermission ? getString(R.string.error_notification_permission) : type.name();
        }
        new AlertDialog.Builder(this).setTitle(R.string.error_title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    // What the bound service reports: serviceStatus already follows its status, and its alerts show as errors.
    @Override
    public void onStatusChanged(Status status) {
    }

    @Override
    public void onErrorMessage(ServiceErrorType alert, String message) {
        // The dialog is built on the UI thread, whichever thread delivers this callback.
        runOnUiThread(() -> showError(alert, message));
    }

    @Override
    public void onServiceResetLogs(List logs) {
    }

    @Override
    public void onServiceWriteLog(String message) {
    }

    // ResultContract of the given kind, registered with the activity-result registry.
    private ActivityResultLauncher<Object> register(int kind, ActivityResultCallback<Object> callback) {
        return registerForActivityResult(new ResultContract(kind), callback);
    }
}
