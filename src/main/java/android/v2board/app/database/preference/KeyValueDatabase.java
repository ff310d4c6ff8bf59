/*
 * Defines the settings store's table as a text key with a text value and declares its KeyValueDao;
 * TableDatabase creates the table on first open.
 */
package android.v2board.app.database.preference;

import android.v2board.app.database.TableDatabase;

// settings.db: one key/value table behind settings.Settings.
public abstract class KeyValueDatabase extends TableDatabase {
    @Override
    protected String table() {
        return "key_value_pair";
    }

    @Override
    protected String createSql() {
        return "CREATE TABLE IF NOT EXISTS key_value_pair (key TEXT PRIMARY KEY NOT NULL, value TEXT NOT NULL)";
    }

    public abstract KeyValueDao keyValueDao();
}
