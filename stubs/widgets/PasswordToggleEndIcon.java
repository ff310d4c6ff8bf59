// Stand-in for Material's password-toggle end icon: editText is the password field.
package widgets;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public class PasswordToggleEndIcon {
    public final Checkable icon;
    public EditText editText;

    public PasswordToggleEndIcon(Checkable icon, EditText editText) {
        this.icon = icon;
        this.editText = editText;
    }

    /** The toggle is checked while the text is shown in plain form. */
    public void updateIcon() {
        // Throws on null editText; Material treats null as not masked.
        icon.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
