/*
 * The constructor reads the selected profile id from Settings and finds that profile's position.
 * It then attaches a linear layout manager and itself to the page's list, so constructing the
 * adapter is enough to show the list. Each ProfileViewHolder keeps a reference to this adapter and
 * reads selectedProfileId and scope from it when a selection runs.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.Profile;

import databinding.ProfileListBinding;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import settings.Settings;

/**
 * The profile list: one checkable row a profile, the selected profile (from the settings store)
 * checked. Selection tasks run in scope.
 */
public final class ProfileAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    public final ProfileListBinding pageBinding;
    public final CoroutineScope scope;
    public final List profiles;
    /**
     * ProfileViewHolder.activate saves this value to the settings store, so it must hold the
     * chosen id before a selection task runs.
     */
    public long selectedProfileId;
    /**
     * Stays null when no profile has the selected id; the loop does not stop at a match, so with
     * ids [3, 7, 7] and 7 selected it ends at 2.
     */
    public Integer selectedPosition;

    public ProfileAdapter(ProfileListBinding pageBinding, CoroutineScope scope, List profiles) {
        this.pageBinding = pageBinding;
        this.scope = scope;
        this.profiles = profiles;
        this.selectedProfileId = Settings.getSelectedProfile();
        // Linear scan over all profiles, run once at construction.
        for (int i = 0; i < profiles.size(); i++) {
            if (((Profile) profiles.get(i)).profileId == selectedProfileId) {
                selectedPosition = i;
            }
        }
        pageBinding.profileList.setLayoutManager(new LinearLayoutManager(pageBinding.profileList.getContext()));
        pageBinding.profileList.setAdapter(this);
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileViewHolder(this, new RadioButton(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        holder.bind((Profile) profiles.get(position));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }
}
