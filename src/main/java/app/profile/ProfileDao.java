/*
 * Writes profiles to the profiles table. Inserts go through the insertion adapter, while update
 * and delete run a compiled statement inside a transaction. typedConfig is stored as parcel bytes,
 * so the blob layout is whatever VpnController.writeToParcel produces.
 */
package app.profile;

import android.os.Parcel;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.proxy.AppProxyHelper;
import roomdb.BaseDatabase;
import roomdb.InsertionAdapter;
import sqlite.SqlStatement;

// The profiles table's DAO: ProfileStore runs insert and getAll itself through these fields.
public final class ProfileDao {
    public final BaseDatabase database;

    public final InsertionAdapter<Profile> insertionAdapter;

    public final AppProxyHelper converters = new AppProxyHelper();

    public ProfileDao(BaseDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<Profile>(database) {
            @Override
            protected String createQuery() {
                // Id 0 becomes null, so the database assigns the next one.
                return "insert or abort into profiles (id, userOrder, name, typed) values (nullif(?, 0), ?, ?, ?)";
            }

            @Override
            public void bind(SqlStatement statement, Profile profile) {
                // Bind positions are 1-based and follow the placeholders of createQuery: id,
                // userOrder, name, typed.
                statement.bindLong(1, profile.profileId);
                statement.bindLong(2, profile.sortOrder);
                statement.bindString(3, profile.profileName);
                statement.bindBlob(4, marshall(profile.typedConfig));
            }
        };
    }

    /**
     * Returns the number of rows whose id matched; 0 means there is no such profile and nothing
     * was written.
     */
    public int update(Profile profile) {
        return write("update profiles set userOrder = ?, name = ?, typed = ? where id = ?",
                profile.sortOrder, profile.profileName, marshall(profile.typedConfig), profile.profileId);
    }

    public int delete(Profile profile) {
        return write("delete from profiles where id = ?", profile.profileId);
    }

    // Returns the number of rows changed.
    private int write(String sql, Object... args) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        // Arguments bind by position in the order given, so each SQL string's placeholders must
        // match the order that update and delete pass.
        SimpleSQLiteQuery.bind(statement, args);
        database.beginTransaction();
        try {
            // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back.
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    // The typed blob: what AppProxyHelper.unmarshalParcelable reads back.
    static byte[] marshall(VpnController config) {
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // The parcel goes back to the pool once its bytes are copied out and must not be touched
        // afterwards.
        parcel.recycle();
        return bytes;
    }
}
