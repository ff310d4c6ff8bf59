/*
 * Lists every installed package as a checkbox and keeps the chosen package names in Settings.
 * onCreate loads the saved names into selectedPackages. refreshList then rebuilds the rows,
 * pairing each package with a PackageEntry at the same index as its checkbox, and writes the
 * selection back. A checkbox change updates its entry and passes the row index to
 * ServiceStateLambda kind 5. scanChinaApps runs AppProxyHelper.filterChinaApps on an IO coroutine,
 * then on the UI thread adds the matches, rebuilds the rows and shows the matched names in a
 * dialog.
 */
package android.v2board.app.ui.profileoverride;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.skynet.app.R;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.activity.BaseActivity;
import app.core.ServiceStateLambda;
import app.profileui.ActivityFinishClickListener;
import app.proxy.AppProxyHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import proxy.PackageEntry;
import settings.Settings;

/**
 * Chooses the apps that go through the proxy; the choice is kept in the settings store.
 */
public final class PerAppProxyActivity extends BaseActivity {
    /**
     * Entry i belongs to the i-th checkbox in packageList; refreshList clears both together to
     * keep the indexes aligned.
     */
    public final List<PackageEntry> packageEntries = new ArrayList<>();
    /**
     * Being a set, it ignores a name the scan adds a second time, and it keeps names in insertion
     * order.
     */
    public final Set<String> selectedPackages = new LinkedHashSet<>();
    private LinearLayout packageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_app_proxy);
        packageList = findViewById(R.id.packageList);
        selectedPackages.addAll(Settings.getPerAppProxyPackages());
        findViewById(R.id.importFromClipboard).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.import_from_clipboard)
                .setPositiveButton(android.R.string.ok, new ActivityFinishClickListener(this, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        findViewById(R.id.scanChinaApps).setOnClickListener(v -> scanChinaApps());
        refreshList();
    }

    /** Rebuilds the rows from the installed packages and the selection, and saves the selection. */
    public void refreshList() {
        packageEntries.clear();
        packageList.removeAllViews();
        // A single toggle is shared by all rows and tells them apart by the index each listener
        // captures.
        ServiceStateLambda toggle = new ServiceStateLambda(this, 5);
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            PackageEntry entry = new PackageEntry(info.packageName, selectedPackages.contains(info.packageName));
            // The index is taken before add, so it equals the entry's position in packageEntries.
            int index = packageEntries.size();
            packageEntries.add(entry);
            CheckBox box = new CheckBox(this);
            box.setText(entry.packageName);
            box.setChecked(entry.selected);
            box.setOnCheckedChangeListener((button, checked) -> {
                entry.selected = checked;
                toggle.invoke(index);
            });
            packageList.addView(box);
        }
        // The selection is saved on every rebuild, including the first one from onCreate, which
        // writes back what was just loaded.
        Settings.setPerAppProxyPackages(selectedPackages);
    }

    // Selects the installed apps the China-apps scan matches and lists them.
    private void scanChinaApps() {
        List<String> installed = new ArrayList<>();
        // The names are copied on the main thread so the IO coroutine never reads packageEntries
        // while refreshList is rebuilding it.
        for (PackageEntry entry : packageEntries) installed.add(entry.packageName);
        launch(Dispatchers.getIO(), (scope, completion) -> {
            List<String> found = AppProxyHelper.filterChinaApps(installed);
            // selectedPackages and the views are changed only from the UI thread.
            runOnUiThread(() -> {
                selectedPackages.addAll(found);
                refreshList();
                new AlertDialog.Builder(this).setMessage(TextUtils.join("\n", found)).setPositiveButton(android.R.string.ok, null).show();
            });
            return Unit.INSTANCE;
        });
    }
}
