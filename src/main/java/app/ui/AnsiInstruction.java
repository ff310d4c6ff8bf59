/*
 * Holds the editor screen's root and the view under the editor id, both looked up once at
 * construction.
 */
package app.ui;

import android.skynet.app.R;
import android.view.View;

/**
 * The view binding of the profile content editor screen: its root and the config editor.
 */
public final class AnsiInstruction {
    public final View root;
    public final View editor;

    public AnsiInstruction(View root) {
        this.root = root;
        this.editor = root.findViewById(R.id.editor);
    }
}
