/*
 * Routes a switch's checked change to one of two actions chosen by kind, casting owner and target
 * to the types that action needs. Kind 0 selects a profile in the profile list, and any other kind
 * toggles the header switch. Both disable their control and hand the slow part to a task launched
 * on the IO dispatcher.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import app.profile.Profile;

import checks.NullChecks;

import databinding.HeaderBinding;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import launcher.CoroutineLauncher;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CheckedChangeListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                {
                    ProfileViewHolder holder = (ProfileViewHolder) this.owner;
                    Profile profile = (Profile) this.target;
                    NullChecks.checkParam(holder, "this$0");
                    NullChecks.checkParam(profile, "$profile");
                    // Unchecking a profile row does nothing here; only the row being checked
                    // starts a selection.
                    if (isChecked) {
                        ProfileAdapter adapter = holder.adapter;
                        // The list is turned off while the selection task runs.
                        adapter.pageBinding.profileList.setEnabled(false);
                        adapter.selectedProfileId = profile.profileId;
                        // The previously selected row is redrawn before the position is replaced.
                        // On the first selection selectedPosition is null, so no row is refreshed.
                        Number number = adapter.selectedPosition;
                        if (number != null) {
                            adapter.notifyItemChanged(number.intValue());
                        }
                        // The holder's current adapter position becomes the new selection, so
                        // checking the third row stores 2.
                        adapter.selectedPosition = Integer.valueOf(holder.getAdapterPosition());
                        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                        SelectProfileTask task = new SelectProfileTask(holder, profile, null);
                        CoroutineLauncher.launch(adapter.scope, ioDispatcher, task, 2);
                    }
                    return;
                }
            default:
                {
                    HeaderBinding header = (HeaderBinding) this.owner;
                    ProxyFragment fragment = (ProxyFragment) this.target;
                    // The switch stays disabled while ToggleTask runs with the new checked state
                    // and the button itself.
                    header.toggleSwitch.setEnabled(false);
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), new ToggleTask(isChecked, compoundButton, null), 2);
                    return;
                }
        }
    }
}
