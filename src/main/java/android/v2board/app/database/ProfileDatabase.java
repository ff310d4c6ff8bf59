package android.v2board.app.database;

import app.profile.ProfileDao;
import roomdb.BaseDatabase;

// profiles.db: one table, profiles (id, userOrder, name, typed).
public abstract class ProfileDatabase extends BaseDatabase {
    public abstract ProfileDao profileDao();
}
