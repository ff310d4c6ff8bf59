/*
 * Loads a profile's config file into a JSON code editor and saves it back. The file is found from
 * the profile id extra and read on the IO dispatcher, then handed to the editor on the main
 * dispatcher; every edit re-runs highlight. Save checks that the text parses as a JSON object
 * before overwriting the file.
 */
package android.v2board.app.ui.profile;

import android.os.Bundle;
import android.skynet.app.R;
import android.text.Editable;
import android.text.Spanned;

import app.activity.BaseActivity;
import app.core.DispatchTask;
import app.profileui.SetEditorTextCoroutine;
import app.profileui.ShowContentErrorAlert;
import app.profileui.ShowContentErrorAlertAgain;
import app.profileui.ShowContentErrorDialog;
import app.ui.AnsiInstruction;

import editor.CodeEditorView;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

import spans.SyntaxSpan;
import spans.SyntaxStyle;

/**
 * Edits a profile's JSON config in a code editor with JSON colours.
 */
public final class EditProfileContentActivity extends BaseActivity {
    public AnsiInstruction binding;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AnsiInstruction(getLayoutInflater().inflate(R.layout.activity_edit_profile_content, null));
        setContentView(binding.root);
        CodeEditorView editor = (CodeEditorView) binding.editor;
        editor.language = "json";
        onTextChanged(editor, text -> {
            highlight();
            return Unit.INSTANCE;
        });
        long id = getIntent().getLongExtra(EditProfileActivity.EXTRA_PROFILE_ID, -1);
        launch(Dispatchers.getIO(), (scope, completion) -> {
            try {
                // The path comes from the stored profile, the same file that UpdateProfileWork
                // overwrites for remote profiles.
                file = new File(EditProfileActivity.load(id).typedConfig.path);
                launch(Dispatchers.getMain(), new SetEditorTextCoroutine(binding, FilesKt.readText(file, Charsets.UTF_8), null));
            } catch (Exception e) {
                launch(Dispatchers.getMain(), new ShowContentErrorDialog(this, e, null));
            }
            return Unit.INSTANCE;
        });
        findViewById(R.id.save).setOnClickListener(v -> {
            // The text is copied on the UI thread when the button is tapped, before the IO work
            // starts.
            String text = editor.getText().toString();
            launch(Dispatchers.getIO(), (scope, completion) -> {
                try {
                    // Parsing only validates: text that is not a single JSON object throws
                    // JSONException and leaves the file untouched.
                    new JSONObject(text);
                    FilesKt.writeText(file, text, Charsets.UTF_8);
                    finish();
                } catch (JSONException e) {
                    // A parse error and any other failure, such as a write error, each show their
                    // own dialog.
                    launch(Dispatchers.getMain(), new ShowContentErrorAlertAgain(this, e, null));
                } catch (Exception e) {
                    launch(Dispatchers.getMain(), new ShowContentErrorAlert(this, e, null));
                }
                return Unit.INSTANCE;
            });
        });
    }

    // Colours the text by its JSON tokens.
    private void highlight() {
        Editable text = ((CodeEditorView) binding.editor).getText();
        // Removes the old SyntaxStyle spans first, so colours from earlier text do not pile up.
        for (SyntaxStyle old : text.getSpans(0, text.length(), SyntaxStyle.class)) text.removeSpan(old);
        // DispatchTask kind 8 returns the spans for the editor's current text, each with a style
        // and its start and end offsets.
        for (Object span : (List<?>) new DispatchTask(binding.editor, 8).invoke()) {
            SyntaxSpan s = (SyntaxSpan) span;
            // EXCLUSIVE_EXCLUSIVE keeps a span from growing over text typed at its edges.
            text.setSpan(s.style, s.start, s.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
