/*
 * Drives the profiles page end to end under Robolectric. A first profile with a config file on
 * disk is stored and selected, the page is opened from the menu, and a second profile is created
 * through NewProfileActivity and then long-pressed to open its editor. The test then starts the
 * VPN service with the first profile and checks that checking the second row stops the service and
 * blocks the list until VPNService is asked to start again. The next start must run the second
 * profile. Every step finds a profile on screen through row, so every check depends on the rows
 * being bound with the profile name as their text.
 */
package app.ui;

import static app.bridge2.Panel.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.skynet.app.R;
import android.v2board.app.bg.VPNService;
import android.v2board.app.ui.main.ConfigurationFragment;
import android.v2board.app.ui.profile.EditProfileActivity;
import android.v2board.app.ui.profile.NewProfileActivity;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.bridge2.Panel;
import app.common.TextFields;
import app.profile.LocalProfileConfig;
import app.profile.Profile;
import app.profile.ProfileStore;
import constant.Status;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    /**
     * Only children the RecyclerView has attached are scanned, so a row that is scrolled off is
     * not found. Each child is cast to RadioButton, so any other kind of child throws
     * ClassCastException. The result is the first row whose text equals name, or null if there is
     * none.
     */
    static RadioButton row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((RadioButton) list.getChildAt(i)).getText().toString().equals(name)) return (RadioButton) list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listFollowsTheStoreAndCheckingRestartsTheService() {
        LocalProfileConfig config = new LocalProfileConfig();
        config.path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "first.json").getPath();
        // The config file is written as an empty JSON object before the profile is stored, so the
        // profile's path names a file that exists.
        FilesKt.writeText(new File(config.path), "{}", Charsets.UTF_8);
        Profile first = new Profile("first", config);
        Panel.off(() -> {
            ProfileStore.insert(first);
            return null;
        });
        // The first profile is selected before the page opens, so its row is expected to be
        // checked as soon as it appears.
        Settings.setSelectedProfile(first.profileId);
        // A null prepare result makes VpnService.prepare report that permission is already
        // granted, so starting the service needs no consent activity.
        ShadowVpnService.setPrepareResult(null);
        Panel panel = new Panel(true);
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(panel.activity).clickMenuItem(R.id.profiles));
        Panel.idle();
        ConfigurationFragment page = (ConfigurationFragment) panel.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = page.binding.profileList;
        until(() -> row(list, "first") != null && row(list, "first").isChecked());

        page.requireView().findViewById(R.id.addProfile).performClick();
        // The form is built from the intent the add button started, so it gets exactly the extras
        // the page sent.
        NewProfileActivity form = Robolectric.buildActivity(NewProfileActivity.class, shadowOf(panel.activity).getNextStartedActivity()).setup().get();
        TextFields.setText(form.binding.name, "second");
        form.binding.createProfile.performClick();
        until(() -> row(list, "second") != null);

        row(list, "second").performLongClick();
        Intent editor = shadowOf(panel.activity).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), editor.getComponent().getClassName());
        // The default of -1 is returned only if the intent carries no profile id.
        long id = editor.getLongExtra(EditProfileActivity.EXTRA_PROFILE_ID, -1);
        assertEquals("second", Panel.off(() -> EditProfileActivity.load(id)).profileName);

        // The service runs the first profile; checking the second stops it and starts it again with that one.
        panel.vpn.startCommand(0, 1);
        until(() -> panel.activity.serviceStatus.getValue() == Status.Started);
        // Started services are cleared so that the check on VPNService further down only sees a
        // start caused by checking the second row.
        shadowOf(panel.app).clearStartedServices();
        row(list, "second").setChecked(true);
        // Right after the change the list must be disabled, and it must stay disabled until the
        // switch has finished.
        assertFalse(list.isEnabled());
        until(() -> list.isEnabled() && panel.services().contains(VPNService.class.getName()));
        assertEquals(Status.Stopped, panel.vpn.get().controller.status.getValue());
        // Rows act as a single choice, so checking "second" must clear "first".
        assertFalse(row(list, "first").isChecked());
        // This second start is the one that must pick up the new selection, which the last line
        // checks through lastProfileName.
        panel.vpn.startCommand(0, 2);
        until(() -> panel.activity.serviceStatus.getValue() == Status.Started);
        assertEquals("second", panel.vpn.get().controller.lastProfileName);
    }
}
