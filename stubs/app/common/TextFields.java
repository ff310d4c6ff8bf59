// Stand-in for the Kotlin text property over a TextInputLayout's inner EditText.
package app.common;

import com.google.android.material.textfield.TextInputLayout;

public final class TextFields {
    public static String getText(TextInputLayout layout) {
        return layout.getEditText().getText().toString();
    }

    public static void setText(TextInputLayout layout, String text) {
        layout.getEditText().setText(text);
    }
}
