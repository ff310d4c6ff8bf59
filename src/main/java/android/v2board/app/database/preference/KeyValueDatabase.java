package android.v2board.app.database.preference;

import roomdb.BaseDatabase;

// settings.db: one key/value table behind settings.Settings.
public abstract class KeyValueDatabase extends BaseDatabase {
    public abstract KeyValueDao keyValueDao();
}
