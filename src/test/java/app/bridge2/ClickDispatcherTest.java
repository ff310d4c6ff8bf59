/*
 * Drives the app's screens by clicks under Robolectric and checks which screen each button starts.
 * It also checks that the VPN scan lists every VPN service the package manager reports and that a
 * change to the service mode reaches Settings. A second test builds ClickDispatcher with several
 * kind numbers on library widgets and checks the effect of each kind on its target.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.skynet.app.R;
import android.text.method.PasswordTransformationMethod;
import android.v2board.app.ui.debug.DebugActivity;
import android.v2board.app.ui.debug.VPNScanActivity;
import android.v2board.app.ui.MainActivity;
import android.v2board.app.ui.profile.NewProfileActivity;
import android.v2board.app.ui.profileoverride.PerAppProxyActivity;
import android.v2board.app.ui.profileoverride.ProfileOverrideActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.RadioItemViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Arrays;
import java.util.List;

import settings.Settings;

import widgets.ClearTextEndIcon;
import widgets.DropdownEndIcon;
import widgets.MaterialCalendar;
import widgets.PasswordToggleEndIcon;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    // Clicks the button and builds the screen it starts, as the system would.
    private static <T extends Activity> T opens(Activity from, View button, Class<T> screen) {
        button.performClick();
        // peek leaves the recorded intent in place, so the get below still returns that intent and
        // removes it.
        Panel.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Builds the new screen from the very intent that was started, so any extras reach it too.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void screensOpenWhatTheirButtonsNameAndVpnScanListsTheOtherVpnApps() throws Exception {
        // Registers two fake VPN services under the VpnService interface intent, alongside the
        // app's own service.
        for (String app : new String[]{"a.vpn", "b.vpn"}) {
            ResolveInfo info = new ResolveInfo();
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = app;
            info.serviceInfo.name = app + ".Tunnel";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(VpnService.SERVICE_INTERFACE), info);
        }
        // A null prepare result means VPN consent is already given, so starting the VPN does not
        // record a consent screen.
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = new Panel(true).activity;
        // The add-profile and debug buttons sit on different tabs, so the tab is switched first
        // and its pending work is run.
        shadowOf(main).clickMenuItem(R.id.profiles);
        Panel.idle();
        opens(main, main.findViewById(R.id.addProfile), NewProfileActivity.class);
        shadowOf(main).clickMenuItem(R.id.settings);
        Panel.idle();
        DebugActivity debug = opens(main, main.findViewById(R.id.debug), DebugActivity.class);
        VPNScanActivity scan = opens(debug, debug.findViewById(R.id.scanVPN), VPNScanActivity.class);
        // The scan shows one line per service, each written as package/class.
        List<String> listed = Arrays.asList(((TextView) scan.findViewById(R.id.vpnApps)).getText().toString().split("\n"));
        // Three lines: the two fakes plus the app's own VPNService, and their order is not
        // checked.
        assertEquals(3, listed.size());
        assertTrue(listed.containsAll(Arrays.asList("a.vpn/a.vpn.Tunnel", "b.vpn/b.vpn.Tunnel", "android.skynet.app/android.v2board.app.bg.VPNService")));

        // The settings tab is still the one selected, so its override button is found on main.
        ProfileOverrideActivity override = opens(main, main.findViewById(R.id.profileOverride), ProfileOverrideActivity.class);
        opens(override, override.findViewById(R.id.perAppProxy), PerAppProxyActivity.class);
        ((AutoCompleteTextView) override.findViewById(R.id.serviceMode)).setText("normal");
        // The saved mode is read back from Settings, and the test waits until it reads "normal".
        Panel.until(() -> Settings.getServiceMode().equals("normal"));
    }

    @Test
    public void libraryKinds() {
        AppCompatActivity a = Robolectric.setupActivity(AppCompatActivity.class);
        AppCompatDialog dialog = new AppCompatDialog(a);
        dialog.show();
        // Kind 1 on a dialog closes it. The view argument is null, so this kind must not rely on
        // it.
        new ClickDispatcher(dialog, 1).onClick(null);
        assertFalse(dialog.isShowing());

        // The row wraps a fresh radio button, and clicking the row's item view is what checks that
        // button.
        RadioItemViewHolder row = new RadioItemViewHolder(new RadioButton(a));
        row.itemView.performClick();
        assertTrue(((RadioButton) row.binding.radioButton).isChecked());

        View days = new View(a);
        View years = new View(a);
        // Years starts hidden, so a switch to the year view shows up as VISIBLE.
        years.setVisibility(View.GONE);
        // Kind 7 switches the calendar's view, then ends in the first commit's own throw.
        ClickDispatcher calendarClick = new ClickDispatcher(new MaterialCalendar(days, years), 7);
        assertThrows(NullPointerException.class, () -> calendarClick.onClick(null));
        // The view switch took effect before the throw.
        assertEquals(View.VISIBLE, years.getVisibility());

        TextInputLayout layout = new TextInputLayout(a);
        layout.addView(new EditText(a));
        layout.getEditText().setText("abc");
        // Kind 8 empties the text field inside the layout.
        new ClickDispatcher(new ClearTextEndIcon(layout), 8).onClick(null);
        assertEquals("", layout.getEditText().getText().toString());

        AutoCompleteTextView dropdown = new AutoCompleteTextView(a);
        dropdown.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[]{"x"}));
        // The dropdown is attached to a window first, because a popup needs one to show.
        a.setContentView(dropdown);
        new ClickDispatcher(new DropdownEndIcon(dropdown), 9).onClick(null);
        assertTrue(dropdown.isPopupShowing());

        CheckBox icon = new CheckBox(a);
        EditText password = new EditText(a);
        // One toggle is shared, so the second click starts from the state the first click left.
        PasswordToggleEndIcon toggle = new PasswordToggleEndIcon(icon, password);
        // After the first click the field is masked, and after the second click the icon reads
        // checked.
        new ClickDispatcher(toggle, 10).onClick(null);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        new ClickDispatcher(toggle, 10).onClick(null);
        assertTrue(icon.isChecked());
    }
}
