package app.ui;

import android.skynet.app.R;
import android.view.LayoutInflater;
import android.view.View;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;

/**
 * The views of the profile config editor.
 */
public final class AnsiInstruction {
    public final View root;
    public final TextProcessor editor;
    public final View save;

    public AnsiInstruction(View root) {
        this.root = root;
        editor = root.findViewById(R.id.editor);
        save = root.findViewById(R.id.save);
    }

    public static AnsiInstruction inflate(LayoutInflater inflater) {
        return new AnsiInstruction(inflater.inflate(R.layout.activity_edit_profile_content, null));
    }
}
