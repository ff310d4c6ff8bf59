package app.ui;

import static app.bridge2.Panel.until;
import static org.junit.Assert.*;

import android.v2board.app.ui.MainActivity;
import app.bridge2.Panel;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.LocalProfileConfig;
import app.profile.Profile;
import databinding.ProfileListBinding;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scopes.ScopeHelpers;
import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    @Test
    public void checkingRowSelectsProfile() {
        Panel.serve(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        Settings.setSelectedProfile(1);
        Profile first = new Profile(1, 0, "first", new LocalProfileConfig());
        Profile second = new Profile(2, 1, "second", new LocalProfileConfig());
        new ProfileAdapter(new ProfileListBinding(list), ScopeHelpers.scopeOf(activity), Arrays.asList(first, second));
        until(() -> list.getChildCount() == 2);
        assertTrue(((RadioButton) list.getChildAt(0)).isChecked());

        ((RadioButton) list.getChildAt(1)).setChecked(true);
        assertFalse(list.isEnabled());
        until(() -> list.isEnabled() && Settings.getSelectedProfile() == 2);
        assertFalse(((RadioButton) list.getChildAt(0)).isChecked());
    }
}
