// Stand-in for Material's clear-text end icon: editText is the field it clears.
package widgets;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextEndIcon {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextEndIcon(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    /** The clear icon shows only while there is text. */
    public void updateIconVisibility() {
        // Ignores focus, which Material's clear icon also requires.
        layout.setEndIconVisible(editText.length() > 0);
    }
}
