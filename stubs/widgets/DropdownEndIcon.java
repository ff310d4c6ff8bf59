// Stand-in for Material's dropdown end icon: showHideDropdown() shows or hides the dropdown.
package widgets;

import android.widget.AutoCompleteTextView;

public class DropdownEndIcon {
    public final AutoCompleteTextView view;

    public DropdownEndIcon(AutoCompleteTextView view) {
        this.view = view;
    }

    public void showHideDropdown() {
        if (view.isPopupShowing()) view.dismissDropDown();
        else view.showDropDown();
    }
}
