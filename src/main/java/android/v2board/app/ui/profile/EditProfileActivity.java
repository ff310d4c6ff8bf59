/*
 * Edits a stored profile's name. onCreate loads the profile for the intent's id off the main
 * thread and fills the name field. Save writes a copy with the new name back to ProfileStore and
 * closes, and the content button opens the config editor for the same id. Store work goes through
 * run, which turns any failure into an error dialog.
 */
package android.v2board.app.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.skynet.app.R;

import com.google.android.material.textfield.TextInputLayout;

import app.activity.BaseActivity;
import app.common.TextFields;
import app.profile.Profile;
import app.profile.ProfileStore;
import app.profileui.ShowProfileErrorDialog;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Edits a profile's name and opens its config in EditProfileContentActivity.
 */
public final class EditProfileActivity extends BaseActivity {
    public static final String EXTRA_PROFILE_ID = "profile_id";
    public Profile profile;

    /** The stored profile with this id; throws when there is none. */
    public static Profile load(long id) {
        // Scans every stored profile in order, so each call reads the whole store.
        for (Object p : ProfileStore.getAll()) {
            if (((Profile) p).profileId == id) return (Profile) p;
        }
        throw new IllegalStateException("profile " + id + " not found");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        TextInputLayout name = findViewById(R.id.name);
        // A missing extra gives -1, which load looks up like any other id.
        long id = getIntent().getLongExtra(EXTRA_PROFILE_ID, -1);
        findViewById(R.id.editContent).setOnClickListener(v -> startActivity(new Intent(this, EditProfileContentActivity.class).putExtra(EXTRA_PROFILE_ID, id)));
        findViewById(R.id.save).setOnClickListener(v -> {
            // Keeps the id, order and config and replaces only the name, so the update rewrites
            // that profile with its new name.
            Profile edited = new Profile(profile.profileId, profile.sortOrder, TextFields.getText(name), profile.typedConfig);
            run(() -> {
                ProfileStore.update(edited);
                finish();
            });
        });
        run(() -> {
            Profile loaded = load(id);
            // The field and the text view are set together on the UI thread, after the load has
            // finished.
            runOnUiThread(() -> {
                profile = loaded;
                TextFields.setText(name, loaded.profileName);
            });
        });
    }

    // Runs the store work off the main thread; a failure shows the error, whose OK closes the screen.
    private void run(Runnable work) {
        launch(Dispatchers.getIO(), (scope, completion) -> {
            try {
                work.run();
            } catch (Exception e) {
                launch(Dispatchers.getMain(), new ShowProfileErrorDialog(this, e, null));
            }
            return Unit.INSTANCE;
        });
    }
}
