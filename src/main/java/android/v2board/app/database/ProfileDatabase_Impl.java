/*
 * Concrete profile database: one ProfileDao is built for each database instance and returned on
 * every call.
 */
package android.v2board.app.database;

import app.profile.ProfileDao;

// What Room's annotation processor would generate for ProfileDatabase; Room loads it by name.
public final class ProfileDatabase_Impl extends ProfileDatabase {
    private final ProfileDao dao = new ProfileDao(this);

    @Override
    public ProfileDao profileDao() {
        return dao;
    }
}
