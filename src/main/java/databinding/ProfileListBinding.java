/*
 * Wraps a RecyclerView that already exists, so screens reach the profile list through one field;
 * nothing is looked up.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The profile list page: its list of profiles.
 */
public final class ProfileListBinding {
    public final RecyclerView profileList;

    public ProfileListBinding(RecyclerView profileList) {
        this.profileList = profileList;
    }
}
