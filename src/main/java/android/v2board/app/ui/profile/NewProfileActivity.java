/*
 * Collects the new-profile form and, on a background coroutine, builds the config text, writes it
 * to a new JSON file under the app's configs directory and stores a Profile that points at that
 * file. onCreate fills the two dropdowns, hooks them to ProfileFieldVisibilityToggle and routes
 * the import button through a file picker that only fills sourceURL. createProfile reads every
 * field on the main thread before it launches. The IO coroutine then fetches or reads the content,
 * records the remote settings, inserts the profile and schedules UpdateProfileWork for remote
 * ones. Control returns to the main dispatcher to hide the progress view and either finish or show
 * the error.
 */
package android.v2board.app.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.v2board.app.bg.UpdateProfileWork;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.activity.BaseActivity;
import app.binding.NewProfileBinding;
import app.common.TextFields;
import app.profile.ConfigType;
import app.profile.LocalProfileConfig;
import app.profile.Profile;
import app.profile.ProfileStore;
import app.profileui.HideProgressAndFinish;
import app.profileui.HideProgressAndShowError;
import app.profileui.ProfileFieldVisibilityToggle;
import app.service.HttpFetcher;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;

/**
 * Creates a profile: a new empty or imported local config, or one downloaded from a URL.
 */
public final class NewProfileActivity extends BaseActivity {
    public NewProfileBinding binding;
    /**
     * The launcher is registered as a field initializer so that it exists before the activity
     * starts, which the Activity Result API requires. A cancelled pick delivers null and leaves
     * sourceURL unchanged; otherwise the content URI string becomes the source that createProfile
     * later opens through the content resolver.
     */
    private final ActivityResultLauncher<String> pickFile = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) TextFields.setText(binding.sourceURL, uri.toString());
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Local", "Remote"}));
        binding.fileSource.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Create New", "Import"}));
        // The watchers are attached before the setText calls below, so seeding Local and Create
        // New also runs both toggles and sets the starting field visibility.
        onTextChanged(binding.type, new ProfileFieldVisibilityToggle(binding, 0));
        onTextChanged(binding.fileSource, new ProfileFieldVisibilityToggle(binding, 1));
        // Passing false suppresses filtering, so setting the initial value does not pop up the
        // dropdown list.
        binding.type.setText("Local", false);
        binding.fileSource.setText("Create New", false);
        binding.importFileButton.setOnClickListener(v -> pickFile.launch("*/*"));
        binding.createProfile.setOnClickListener(v -> createProfile());
    }

    private void createProfile() {
        String name = TextFields.getText(binding.name);
        // The texts are compared with the exact adapter strings, so any other text counts as Local
        // and as Create New.
        boolean remote = binding.type.getText().toString().equals("Remote");
        boolean imported = binding.fileSource.getText().toString().equals("Import");
        // Remote profiles take the URL field. Local profiles take sourceURL, which holds the
        // picked content URI for Import and is ignored for Create New.
        String source = TextFields.getText(remote ? binding.remoteURL : binding.sourceURL);
        String interval = TextFields.getText(binding.autoUpdateInterval);
        binding.progressView.setVisibility(View.VISIBLE);
        launch(Dispatchers.getIO(), (scope, completion) -> {
            try {
                // Create New keeps this empty JSON object as the file content.
                String content = "{}";
                if (remote) {
                    try (HttpFetcher fetcher = new HttpFetcher()) {
                        content = fetcher.fetch(source);
                    }
                } else if (imported) {
                    InputStream in = getContentResolver().openInputStream(Uri.parse(source));
                    content = TextStreamsKt.readText(new InputStreamReader(in, Charsets.UTF_8));
                    in.close();
                }
                // The file is named by System.currentTimeMillis(), so each call writes a new file,
                // and mkdirs creates the configs directory on first use.
                File file = new File(new File(getFilesDir(), "configs"), System.currentTimeMillis() + ".json");
                file.getParentFile().mkdirs();
                FilesKt.writeText(file, content, Charsets.UTF_8);
                LocalProfileConfig config = new LocalProfileConfig();
                config.path = file.getPath();
                if (remote) {
                    config.configType = ConfigType.Remote;
                    config.remoteURL = source;
                    // A blank or non-numeric interval throws NumberFormatException here, and the
                    // catch below turns it into the error display; local profiles never parse the
                    // interval.
                    config.autoUpdateInterval = Integer.parseInt(interval);
                    config.lastUpdated = System.currentTimeMillis();
                }
                ProfileStore.insert(new Profile(name, config));
                if (remote) {
                    UpdateProfileWork.schedule(this);
                }
                // View changes must run on the main thread, so both outcomes are posted to
                // Dispatchers.getMain() rather than handled on IO.
                launch(Dispatchers.getMain(), new HideProgressAndFinish(binding, this, null));
            } catch (Exception e) {
                launch(Dispatchers.getMain(), new HideProgressAndShowError(binding, this, e, null));
            }
            return Unit.INSTANCE;
        });
    }
}
