/*
 * Row holder for the profile list, together with the selection routine. bind clears the check
 * listener before setting the checked state, then installs a CheckedChangeListener for this
 * profile. It also adds a long press that opens EditProfileActivity with the profile id. activate
 * is a hand-written suspend state machine over StateMachineContinuation. Either path through it
 * ends by launching EnableSwitchCoroutine in the adapter's scope on the main dispatcher.
 */
package app.ui;

import android.content.Intent;
import android.v2board.app.ui.MainActivity;
import android.v2board.app.ui.profile.EditProfileActivity;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.Profile;

import constant.Status;

import coroutine.Resumable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Dispatchers;

import launcher.CoroutineLauncher;

import settings.Settings;

/**
 * One profile row: a radio button checked when its profile is the selected one; a long press opens
 * the profile's editor.
 */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final ProfileAdapter adapter;
    public final RadioButton button;

    public ProfileViewHolder(ProfileAdapter adapter, RadioButton button) {
        super(button);
        this.adapter = adapter;
        this.button = button;
    }

    public final void bind(Profile profile) {
        // Without this, the setChecked below would fire the listener left from the row's previous
        // profile on a recycled holder and start a selection for the wrong profile.
        button.setOnCheckedChangeListener(null);
        button.setText(profile.profileName);
        button.setChecked(profile.profileId == adapter.selectedProfileId);
        button.setOnCheckedChangeListener(new CheckedChangeListener(this, 0, profile));
        button.setOnLongClickListener(v -> {
            v.getContext().startActivity(new Intent(v.getContext(), EditProfileActivity.class).putExtra(EditProfileActivity.EXTRA_PROFILE_ID, profile.profileId));
            // Returning true consumes the long press, so it is not also handled as a click.
            return true;
        });
    }

    /**
     * Saves the adapter's selected profile in the settings store. When the service runs, the
     * activity kept in the continuation stops it, and once it reports Stopped, the continuation
     * re-enters here (with a null activity) to start it again with that profile. Then the list is
     * turned back on, on the main thread.
     */
    public static Object activate(ProfileViewHolder holder, MainActivity activity, Resumable completion) {
        // An existing state is reused when completion already is one, so a re-entry keeps its
        // label and the stored activity.
        StateMachineContinuation state = completion instanceof StateMachineContinuation ? (StateMachineContinuation) completion
                : new StateMachineContinuation(holder, completion);
        // Label 0 is the first entry; any other label means the service has reported Stopped after
        // the disconnect.
        if (state.label == 0) {
            Settings.setSelectedProfile(holder.adapter.selectedProfileId);
            // For Stopped, Starting or Stopping, the id is only saved and control falls through to
            // re-enable the list without a restart.
            if (activity.serviceStatus.getValue() == Status.Started) {
                // Kept in the state because the re-entry gets no usable activity argument.
                state.activity = activity;
                state.label = 1;
                // disconnect and the observer registration run on the UI thread, where
                // LiveData.observe must be called.
                activity.runOnUiThread(() -> {
                    activity.disconnect();
                    activity.serviceStatus.observe(activity, new Observer<Object>() {
                        @Override
                        public void onChanged(Object status) {
                            if (status == Status.Stopped) {
                                // Removed before resuming, so later Stopped values cannot resume
                                // the same state again.
                                activity.serviceStatus.removeObserver(this);
                                state.invokeSuspend(Unit.INSTANCE);
                            }
                        }
                    });
                });
                // The suspended marker tells the caller this run is not done, so
                // EnableSwitchCoroutine is launched only on the later re-entry.
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // Reconnects with the profile id saved on the first entry.
            state.activity.connect();
        }
        CoroutineLauncher.launch(holder.adapter.scope, Dispatchers.getMain(), new EnableSwitchCoroutine(holder, null), 2);
        return Unit.INSTANCE;
    }
}
