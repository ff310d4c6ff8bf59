// BORROWED from issue 6 (the first commit's app.profile.ProfileStore, still off the compile list): the calls the service
// side makes, over a list in memory.
package app.profile;

import java.util.ArrayList;

public abstract class ProfileStore {
    private static final ArrayList<Profile> profiles = new ArrayList<>();

    public static synchronized void insert(Profile profile) {
        profile.profileId = profiles.size() + 1;
        profiles.add(profile);
    }

    public static synchronized Integer update(Profile profile) {
        return profiles.contains(profile) ? 1 : 0;
    }

    public static synchronized ArrayList getAll() {
        ArrayList<Profile> all = new ArrayList<>(profiles);
        all.sort((a, b) -> Long.compare(a.sortOrder, b.sortOrder));
        return all;
    }
}
