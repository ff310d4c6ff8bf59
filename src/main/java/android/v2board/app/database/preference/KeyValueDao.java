/*
 * Reads and writes string pairs in the key_value_pair table with raw SQL on the given Room
 * database, with no caching in between.
 */
package android.v2board.app.database.preference;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class KeyValueDao {
    public final RoomDatabase database;

    public KeyValueDao(RoomDatabase database) {
        this.database = database;
    }

    // Null when the key was never written.
    public String get(String key) {
        Cursor cursor = database.query("select value from key_value_pair where key = ?", new Object[]{key});
        try {
            // key is the primary key, so at most one row can match.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void put(String key, String value) {
        // insert or replace means a repeated key overwrites its value instead of failing on the
        // primary key.
        SupportSQLiteStatement statement = database.compileStatement("insert or replace into key_value_pair (key, value) values (?, ?)");
        statement.bindString(1, key);
        statement.bindString(2, value);
        statement.executeInsert();
    }
}
