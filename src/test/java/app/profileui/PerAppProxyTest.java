/*
 * Robolectric tests for the per-app proxy screen. Packages are installed into the shadow package
 * manager before the activity is set up, so the list it builds and its scan can see them. The
 * tests tick a box, import from the clipboard and run the scanChinaApps action. Each time they
 * check the activity's selectedPackages set against what Settings stores.
 */
package app.profileui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.skynet.app.R;
import android.v2board.app.ui.profileoverride.PerAppProxyActivity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge2.Panel;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class PerAppProxyTest {
    /**
     * Each entry carries only a package name. Call this before setupActivity so the package list
     * built during setup includes the entries.
     */
    private static void install(String... names) {
        for (String name : names) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /**
     * The import goes through a confirmation dialog, and clickOk accepts it.
     */
    private static void importFromClipboard(PerAppProxyActivity a) {
        a.findViewById(R.id.importFromClipboard).performClick();
        Panel.clickOk();
    }

    @Test
    public void tickingSavesAndClipboardReplacesTheSet() {
        install("com.example.notes");
        PerAppProxyActivity a = Robolectric.setupActivity(PerAppProxyActivity.class);
        LinearLayout list = a.findViewById(R.id.packageList);
        // Each row is a CheckBox labelled with its package name, so the row to tick is found by
        // its text.
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            if (box.getText().toString().equals("com.example.notes")) box.performClick();
        }
        assertTrue(Settings.getPerAppProxyPackages().contains("com.example.notes"));

        importFromClipboard(a);
        // The clipboard is still empty here, so the import only shows a toast.
        assertEquals(a.getString(R.string.toast_clipboard_empty), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The lines go into a set, so the repeated a.b collapses. The result is exactly {a.b,
        // c.d}, which replaces the earlier tick instead of adding to it.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "a.b\nc.d\na.b"));
        importFromClipboard(a);
        assertEquals(new HashSet<>(Arrays.asList("a.b", "c.d")), a.selectedPackages);
        assertEquals(a.selectedPackages, Settings.getPerAppProxyPackages());
    }

    @Test
    public void chinaAppsScanListsMatchingPackages() throws Exception {
        install("com.baidu.maps", "org.example.notes");
        PerAppProxyActivity a = Robolectric.setupActivity(PerAppProxyActivity.class);
        a.findViewById(R.id.scanChinaApps).performClick();
        // The scan reports in a dialog whose message lists the matched names; with one match the
        // message is just that name.
        Panel.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String listed = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals("com.baidu.maps", listed);
        // The matched package is also selected, and the package that did not match stays out.
        assertTrue(a.selectedPackages.contains("com.baidu.maps"));
        assertFalse(a.selectedPackages.contains("org.example.notes"));
    }
}
