/*
 * One click listener class serves many views: the kind code fixed at construction picks the action
 * and the type that target must have, because each branch casts target to its own type. The
 * actions close a web screen, dismiss a dialog, expand or collapse a group row, toggle a radio
 * row, open other screens, and drive text-field end icons that clear text, show a dropdown or
 * switch password masking. A target of the wrong type for its kind throws ClassCastException when
 * the view is clicked.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.v2board.app.ui.AgentWebActivity;
import android.v2board.app.ui.debug.DebugActivity;
import android.v2board.app.ui.debug.VPNScanActivity;
import android.v2board.app.ui.main.ConfigurationFragment;
import android.v2board.app.ui.profile.NewProfileActivity;
import android.v2board.app.ui.profileoverride.PerAppProxyActivity;
import android.v2board.app.ui.profileoverride.ProfileOverrideActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GroupViewHolder;
import app.ui.RadioItemViewHolder;

import widgets.ClearTextEndIcon;
import widgets.DropdownEndIcon;
import widgets.MaterialCalendar;
import widgets.PasswordToggleEndIcon;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * The object the chosen branch acts on; for example kind 1 needs an AppCompatDialog and kind 4
     * a DebugActivity.
     */
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 9 have their own branches. Any other value falls to the password toggle, so
        // target must then be a PasswordToggleEndIcon.
        switch (kind) {
            case 0:
                Activity activity = (AgentWebActivity) target;
                int agentWebFlags = AgentWebActivity.FLAGS;
                activity.finish();
                return;
            case 1:
                AppCompatDialog dialog = (AppCompatDialog) target;
                dialog.dismiss();
                return;
            case 2:
                GroupViewHolder groupViewHolder = (GroupViewHolder) target;
                int viewTypeGroup = GroupViewHolder.VIEW_TYPE_GROUP;
                RecyclerView itemList = (RecyclerView) groupViewHolder.binding.itemList;
                // A visibility of 0 is View.VISIBLE, so the negation flips the state: a shown item
                // list gives updateExpanded(false), and a hidden one gives updateExpanded(true).
                groupViewHolder.updateExpanded(!(itemList.getVisibility() == 0));
                return;
            case 3:
                // A click anywhere on the row is passed on as a toggle of the row's radio button.
                RadioItemViewHolder radioItemViewHolder = (RadioItemViewHolder) target;
                int radioItemFlags = RadioItemViewHolder.FLAGS;
                ((RadioButton) radioItemViewHolder.binding.radioButton).toggle();
                return;
            case 4:
                DebugActivity debugActivity = (DebugActivity) target;
                int debugFlags = DebugActivity.FLAGS;
                // The debug activity itself is the context, so the VPN scan screen opens in the
                // same task on top of it.
                Intent intent = new Intent(debugActivity, VPNScanActivity.class);
                debugActivity.startActivity(intent);
                return;
            case 5:
                ConfigurationFragment configurationFragment = (ConfigurationFragment) target;
                int configurationFlags = ConfigurationFragment.FLAGS;
                // A fragment is not a Context, so requireContext supplies one; it throws
                // IllegalStateException if the fragment is not attached at click time.
                configurationFragment.startActivity(new Intent(configurationFragment.requireContext(), NewProfileActivity.class));
                return;
            case 6:
                ProfileOverrideActivity profileOverrideActivity = (ProfileOverrideActivity) target;
                int profileOverrideFlags = ProfileOverrideActivity.FLAGS;
                // Opens the per-app proxy screen on top of the profile override screen, with that
                // activity as the context.
                profileOverrideActivity.startActivity(new Intent(profileOverrideActivity, PerAppProxyActivity.class));
                return;
            case 7:
                MaterialCalendar calendar = (MaterialCalendar) target;
                calendar.toggleVisibleSelector();
                throw null;
            case 8:
                ClearTextEndIcon clearTextHolder = (ClearTextEndIcon) target;
                EditText editText = clearTextHolder.editText;
                // With no field set, nothing happens: the text is not cleared and the icon is not
                // called.
                if (editText != null) {
                    Editable text = editText.getText();
                    // getText can return null, so the clear is guarded; the icon update still runs
                    // when there was no text to clear.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHolder.updateIconVisibility();
                    return;
                }
                return;
            case 9:
                ((DropdownEndIcon) target).showHideDropdown();
                return;
            default:
                PasswordToggleEndIcon passwordToggle = (PasswordToggleEndIcon) target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // The cursor end is saved before the masking changes so it can be put back
                    // afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordToggle.editText;
                    // An unmasked field gets the password transformation; a masked one gets null,
                    // which shows its plain text.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.editText.setTransformationMethod(null);
                    }
                    // getSelectionEnd gives -1 when the field has no selection, so only a
                    // non-negative position is restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // Refreshes the icon so it matches the new masked or plain state.
                    passwordToggle.updateIcon();
                }
                return;
        }
    }
}
