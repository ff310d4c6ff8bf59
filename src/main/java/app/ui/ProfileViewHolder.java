package app.ui;

import android.widget.RadioButton;

import androidx.recyclerview.widget.o1_2;

import app.profile.Profile;

import async.DispatcherSet;

import coroutine.Resumable;

import launcher.CoroutineLauncher;

import settings.Settings;

import units.UnitValue;

/**
 * One profile row: a radio button checked when its profile is the selected one.
 */
public final class ProfileViewHolder extends o1_2 {
    public final ProfileAdapter adapter;
    public final RadioButton button;

    public ProfileViewHolder(ProfileAdapter adapter, RadioButton button) {
        super(button);
        this.adapter = adapter;
        this.button = button;
    }

    public final void bind(Profile profile) {
        button.setOnCheckedChangeListener(null);
        button.setText(profile.profileName);
        button.setChecked(profile.profileId == adapter.selectedProfileId);
        button.setOnCheckedChangeListener(new CheckedChangeListener(this, 0, profile));
    }

    /**
     * Saves the profile as the selected one in the settings store, then turns the list back on, on
     * the main thread. It never suspends, so StateMachineContinuation never resumes it.
     */
    public static Object activate(ProfileViewHolder holder, Profile profile, Resumable completion) {
        Settings.setSelectedProfile(profile.profileId);
        CoroutineLauncher.launch(holder.adapter.scope, DispatcherSet.mainDispatcher, new EnableSwitchCoroutine(holder, null), 2);
        return UnitValue.INSTANCE;
    }
}
