/*
 * Robolectric tests for the profile editing screens. Each test writes a temporary JSON file and
 * registers it as a local profile through open, then starts the content editor on that profile's
 * id. The editor fills in after setup returns, so every test first waits with Panel.until for the
 * exact file text before checking syntax colours or save behaviour. The last test starts the
 * profile screen with an id that was never inserted and checks that pressing OK on the error
 * dialog closes the screen.
 */
package app.profileui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.skynet.app.R;
import android.text.Editable;
import android.v2board.app.ui.profile.EditProfileActivity;
import android.v2board.app.ui.profile.EditProfileContentActivity;

import app.bridge2.Panel;
import app.profile.LocalProfileConfig;
import app.profile.Profile;
import app.profile.ProfileStore;

import editor.CodeEditorView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import spans.SyntaxStyle;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
    @Test
    public void configLandsInTheEditorWithJsonColours() throws Exception {
        // Each checked token appears once, so indexOf finds its first character: "port" at 2, "80"
        // at 9 and "true" at 19.
        String json = "{\"port\": 80, \"on\": true}";
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), json.getBytes());
        CodeEditorView editor = (CodeEditorView) open(file).binding.editor;
        // The content arrives after setup, so spans are only read once the editor holds exactly
        // the file text; checking earlier could see an empty or unstyled editor.
        Panel.until(() -> editor.getText().toString().equals(json));
        Editable text = editor.getText();
        // The key is a quoted string, so it takes the string colour.
        assertEquals(editor.colorScheme.stringColor, colourAt(text, json.indexOf("port")));
        assertEquals(editor.colorScheme.numberColor, colourAt(text, json.indexOf("80")));
        assertEquals(editor.colorScheme.keywordColor, colourAt(text, json.indexOf("true")));
    }

    private static EditProfileContentActivity open(File file) {
        LocalProfileConfig config = new LocalProfileConfig();
        config.path = file.getPath();
        Profile profile = new Profile("p", config);
        // The store insert runs through Panel.off, and the lambda returns null only to match the
        // value-returning form Panel.off also takes for ProfileStore::getAll.
        Panel.off(() -> {
            ProfileStore.insert(profile);
            return null;
        });
        // Only the id goes into the intent, and the activity finds the profile by that id, so the
        // insert above must happen first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileContentActivity.class)
                .putExtra(EditProfileActivity.EXTRA_PROFILE_ID, profile.profileId);
        // setup() takes the activity through create, start and resume, so binding is ready when it
        // returns.
        return Robolectric.buildActivity(EditProfileContentActivity.class, intent).setup().get();
    }

    @Test
    public void saveRefusesTextThatIsNoConfig() throws Exception {
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), "{}".getBytes());
        EditProfileContentActivity a = open(file);
        CodeEditorView editor = (CodeEditorView) a.binding.editor;
        Panel.until(() -> editor.getText().toString().equals("{}"));
        // An unfinished object that cannot parse as a config.
        editor.setText("{\"port\": ");
        a.findViewById(R.id.save).performClick();
        // Refused text shows a dialog and leaves both the file and the screen as they were.
        Panel.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("{}", new String(Files.readAllBytes(file.toPath())));
        assertFalse(a.isFinishing());
        editor.setText("{\"port\": 80}");
        a.findViewById(R.id.save).performClick();
        // For valid text the screen finishes, so finishing is the sign that the file was written.
        Panel.until(a::isFinishing);
        assertEquals("{\"port\": 80}", new String(Files.readAllBytes(file.toPath())));
    }

    private static int colourAt(Editable text, int at) {
        // Takes the first SyntaxStyle span over the single character at the offset; if no span
        // covers it, the array index throws and the test fails.
        return text.getSpans(at, at + 1, SyntaxStyle.class)[0].getForegroundColor();
    }

    @Test
    public void errorDialogOkClosesTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)
                .putExtra(EditProfileActivity.EXTRA_PROFILE_ID, 404L);
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        Panel.until(() -> ShadowDialog.getLatestDialog() != null);
        Panel.clickOk();
        assertTrue(a.isFinishing());
    }
}
