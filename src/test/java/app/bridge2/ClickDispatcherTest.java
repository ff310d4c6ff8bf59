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
import android.v2board.app.ui.main.ConfigurationFragment;
import android.v2board.app.ui.main.SettingsFragment;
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

import com.google.android.material.textfield.TextInputLayout;

import app.ui.ClickListener;
import app.ui.RadioItemViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    private static void assertOpens(Activity from, View button, Class<?> screen) {
        button.performClick();
        assertStarted(from, screen);
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vpnScanListsTheOtherVpnAppsBesidesThisOne() throws Exception {
        for (String app : new String[]{"a.vpn", "b.vpn"}) {
            ResolveInfo info = new ResolveInfo();
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = app;
            info.serviceInfo.name = app + ".Tunnel";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(VpnService.SERVICE_INTERFACE), info);
        }
        DebugActivity debug = Robolectric.setupActivity(DebugActivity.class);
        debug.findViewById(R.id.scanVPN).performClick();
        VPNScanActivity scan = Robolectric.buildActivity(VPNScanActivity.class, shadowOf(debug).getNextStartedActivity()).setup().get();
        List<String> listed = Arrays.asList(((TextView) scan.findViewById(R.id.vpnApps)).getText().toString().split("\n"));
        assertEquals(3, listed.size());
        assertTrue(listed.containsAll(Arrays.asList("a.vpn/a.vpn.Tunnel", "b.vpn/b.vpn.Tunnel", "android.skynet.app/android.v2board.app.bg.VPNService")));
    }

    @Test
    public void screensOpenWhatTheirButtonsName() throws Exception {
        DebugActivity debug = Robolectric.setupActivity(DebugActivity.class);
        assertOpens(debug, debug.findViewById(R.id.scanVPN), VPNScanActivity.class);

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        ConfigurationFragment configuration = new ConfigurationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, configuration).commitNow();
        assertOpens(host, configuration.requireView().findViewById(R.id.addProfile), NewProfileActivity.class);

        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        assertOpens(host, settings.requireView().findViewById(R.id.debug), DebugActivity.class);
        // The profile-override button's listener, with the main screen the fragment lives in.
        new ClickListener(settings, 1, Robolectric.buildActivity(MainActivity.class).get()).onClick(null);
        Panel.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertStarted(host, ProfileOverrideActivity.class);

        ProfileOverrideActivity override = Robolectric.setupActivity(ProfileOverrideActivity.class);
        assertOpens(override, override.findViewById(R.id.perAppProxy), PerAppProxyActivity.class);
        ((AutoCompleteTextView) override.findViewById(R.id.serviceMode)).setText("vpn");
        Panel.until(() -> Settings.getServiceMode().equals("vpn"));
    }

    @Test
    public void libraryKinds() {
        AppCompatActivity a = Robolectric.setupActivity(AppCompatActivity.class);
        u5.g_2 dialog = new u5.g_2(a);
        dialog.show();
        new ClickDispatcher(dialog, 1).onClick(null);
        assertFalse(dialog.isShowing());

        RadioItemViewHolder row = new RadioItemViewHolder(new RadioButton(a));
        row.itemView.performClick();
        assertTrue(((RadioButton) row.binding.radioButton).isChecked());

        View days = new View(a);
        View years = new View(a);
        years.setVisibility(View.GONE);
        // Kind 7 switches the calendar's view, then ends in the first commit's own throw.
        ClickDispatcher calendarClick = new ClickDispatcher(new com.google.android.material.datepicker.l_2(days, years), 7);
        assertThrows(NullPointerException.class, () -> calendarClick.onClick(null));
        assertEquals(View.VISIBLE, years.getVisibility());

        TextInputLayout layout = new TextInputLayout(a);
        layout.addView(new EditText(a));
        layout.getEditText().setText("abc");
        new ClickDispatcher(new x6.d_2(layout), 8).onClick(null);
        assertEquals("", layout.getEditText().getText().toString());

        AutoCompleteTextView dropdown = new AutoCompleteTextView(a);
        dropdown.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[]{"x"}));
        a.setContentView(dropdown);
        new ClickDispatcher(new x6.k_2(dropdown), 9).onClick(null);
        assertTrue(dropdown.isPopupShowing());

        CheckBox icon = new CheckBox(a);
        EditText password = new EditText(a);
        x6.u_2 toggle = new x6.u_2(icon, password);
        new ClickDispatcher(toggle, 10).onClick(null);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        new ClickDispatcher(toggle, 10).onClick(null);
        assertTrue(icon.isChecked());
    }
}
