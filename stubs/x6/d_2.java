// Stand-in for Material's clear-text end icon under its renamed name: i is the field it clears.
package x6;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class d_2 {
    public final TextInputLayout a;
    public EditText i;

    public d_2(TextInputLayout layout) {
        this.a = layout;
        this.i = layout.getEditText();
    }

    /** The clear icon shows only while there is text. */
    public void q() {
        a.setEndIconVisible(i.length() > 0);
    }
}
