/*
 * Supplies the profiles table name and its schema to TableDatabase, which creates the table on
 * first open, and declares the ProfileDao that the concrete class returns.
 */
package android.v2board.app.database;

import app.profile.ProfileDao;

// profiles.db: one table, profiles (id, userOrder, name, typed).
public abstract class ProfileDatabase extends TableDatabase {
    @Override
    protected String table() {
        return "profiles";
    }

    @Override
    protected String createSql() {
        return "CREATE TABLE IF NOT EXISTS profiles (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userOrder INTEGER NOT NULL, name TEXT NOT NULL, typed BLOB NOT NULL)";
    }

    public abstract ProfileDao profileDao();
}
