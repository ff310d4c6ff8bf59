// Stand-in for Material's dropdown end icon under its renamed name: u() shows or hides the dropdown.
package x6;

import android.widget.AutoCompleteTextView;

public class k_2 {
    public final AutoCompleteTextView a;

    public k_2(AutoCompleteTextView view) {
        this.a = view;
    }

    public void u() {
        if (a.isPopupShowing()) a.dismissDropDown();
        else a.showDropDown();
    }
}
