// Stand-in for Material's password-toggle end icon under its renamed name: f is the password field.
package x6;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public class u_2 {
    public final Checkable a;
    public EditText f;

    public u_2(Checkable icon, EditText field) {
        this.a = icon;
        this.f = field;
    }

    /** The toggle is checked while the text is shown in plain form. */
    public void q() {
        a.setChecked(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
