package app.ui;

import static app.bridge2.Panel.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.skynet.app.R;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;
import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    static RadioButton row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((RadioButton) list.getChildAt(i)).getText().toString().equals(name)) return (RadioButton) list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listFollowsTheStoreAndCheckingRestartsTheService() {
        Profile first = new Profile("first", new LocalProfileConfig());
        Panel.off(() -> {
            ProfileStore.insert(first);
            return null;
        });
        Settings.setSelectedProfile(first.profileId);
        ShadowVpnService.setPrepareResult(null);
        Panel panel = new Panel(true);
        assertTrue(shadowOf(panel.activity).clickMenuItem(R.id.profiles));
        Panel.idle();
        ConfigurationFragment page = (ConfigurationFragment) panel.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = page.binding.profileList;
        until(() -> row(list, "first") != null && row(list, "first").isChecked());

        page.requireView().findViewById(R.id.addProfile).performClick();
        NewProfileActivity form = Robolectric.buildActivity(NewProfileActivity.class, shadowOf(panel.activity).getNextStartedActivity()).setup().get();
        TextFields.setText(form.binding.name, "second");
        form.binding.createProfile.performClick();
        until(() -> row(list, "second") != null);

        row(list, "second").performLongClick();
        Intent editor = shadowOf(panel.activity).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), editor.getComponent().getClassName());
        long id = editor.getLongExtra(EditProfileActivity.EXTRA_PROFILE_ID, -1);
        assertEquals("second", Panel.off(() -> EditProfileActivity.load(id)).profileName);

        panel.activity.serviceStatus.setValue(Status.Started);
        shadowOf(panel.app).clearStartedServices();
        row(list, "second").setChecked(true);
        assertFalse(list.isEnabled());
        until(() -> shadowOf(panel.app).getBroadcastIntents().stream().anyMatch(i -> "android.v2board.app.SERVICE_CLOSE".equals(i.getAction())));
        assertTrue(panel.services().isEmpty());
        panel.activity.serviceStatus.setValue(Status.Stopped);
        until(() -> list.isEnabled() && panel.services().contains(Settings.serviceClass().getName()));
        assertEquals(id, Settings.getSelectedProfile());
        assertFalse(row(list, "first").isChecked());
    }
}
