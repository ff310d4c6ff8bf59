/*
 * Launches the app through its own launcher intent rather than by naming MainActivity, so the
 * printed class shows which activity the manifest launches. Nothing is asserted, and each result
 * goes to standard output. Native graphics mode is what lets the decor view be drawn into a real
 * bitmap at the end.
 */
package android.v2board.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.bridge2.Panel;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

/** The start command: Robolectric plays the host, launches the app, prints its screen and writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allows notifications and has given VPN consent before.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowVpnService.setPrepareResult(null);
        Panel.serve(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are measured and have sizes.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs the work the activity posted to the main looper, so started services and the page
        // load are recorded before they are printed.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Launcher activity: " + launch.getComponent().getClassName());
        System.out.println("Panel loaded: " + shadowOf(activity.webView()).getLastLoadedUrl());
        System.out.println("Bridge handlers: " + String.join(", ", MainActivity.HANDLERS));
        for (Intent service : shadowOf(app).getAllStartedServices()) {
            // Robolectric lists binds here too; they carry an action.
            System.out.println((service.getAction() == null ? "Service started: " : "Service bound: ") + service.getComponent().getClassName());
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");

        // Sized to the laid-out decor view; createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory, so the target folder must already exist or the
        // stream fails to open.
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /**
     * Prints one line per view, indented two spaces per level: its class, its resource name when
     * the id is positive, its size, and a hidden mark for anything not VISIBLE.
     */
    private static void print(View view, String indent) {
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // A WebView's internal children are left out, and only the WebView itself is listed.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
