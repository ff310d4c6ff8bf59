/*
 * Static access to the profile database, which is built lazily on first use. Each of insert,
 * update and delete notifies every registered callback after its write. Insert does its work in an
 * explicit transaction and then copies the new row id back into the Profile. getAll rebuilds
 * Profile objects from raw cursor rows.
 */
package app.profile;

import android.database.Cursor;
import android.v2board.app.database.ProfileDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import cursors.CursorColumns;
import dbutil.SinePathBase;
import app.proxy.AppProxyHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

import roomdb.BaseDatabase;
import roomdb.RoomQuery;

public abstract class ProfileStore {

    /**
     * Function0 listeners with no arguments, invoked after profile writes; insert reaches them
     * only if the transaction code returns normally.
     */
    public static final ArrayList callbacks = new ArrayList();

    /**
     * The database is created on the first database() call by InitProvider index 0 and reused
     * afterwards.
     */
    public static final Lazy databaseLazy =  LazyKt.lazy(InitProvider.profileDatabaseProvider);

    public static ProfileDatabase database() {
        return (ProfileDatabase) databaseLazy.getValue();
    }

    public static void insert(Profile profile) {
        ProfileDao dao = database().profileDao();
        BaseDatabase db = (BaseDatabase) dao.database;
        // The write is checked against running on the main thread before the transaction opens.
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            roomdb.InsertionAdapter adapter = (roomdb.InsertionAdapter) dao.insertionAdapter;
            sqlite.SqlStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, profile);
                id = statement.executeInsert();
            } finally {
                // The statement is released even if binding or executing throws.
                adapter.release(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The id is assigned only after the transaction has ended; if the insert throws, the
        // profile keeps its old id and no callbacks run.
        profile.profileId =  id;
        Iterable list = collectionutil.Lists.toList(callbacks);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((functions.Function0) it.next()).invoke();
        }
    }

    public static Integer update(Profile profile) {
        ArrayList arrayList = callbacks;
        try {
            // Returns the DAO's result as an Integer.
            return Integer.valueOf(database().profileDao().update(profile));
        } finally {
            // Callbacks run in finally, so they fire even when the update throws, unlike in
            // insert.
            Iterator it = collectionutil.Lists.toList(arrayList).iterator();
            while (it.hasNext()) {
                ((functions.Function0) it.next()).invoke();
            }
        }
    }

    public static Integer delete(Profile profile) {
        ArrayList arrayList = callbacks;
        try {
            return Integer.valueOf(database().profileDao().delete(profile));
        } finally {
            // As in update, callbacks fire even if the delete fails.
            Iterator it = collectionutil.Lists.toList(arrayList).iterator();
            while (it.hasNext()) {
                ((functions.Function0) it.next()).invoke();
            }
        }
    }

    public static ArrayList getAll() {
        ProfileDao dao = database().profileDao();
        dao.getClass();
        // The query takes no bound arguments, and rows come back sorted by userOrder ascending.
        RoomQuery query = RoomQuery.acquire(0, "select * from profiles order by userOrder asc");
        ((BaseDatabase) dao.database).assertNotMainThread();
        Cursor cursor = SinePathBase.query((BaseDatabase) dao.database, query);
        try {
            // Column positions are resolved once before the loop; a missing column makes
            // indexOrThrow fail instead of reading a wrong index.
            int n = CursorColumns.indexOrThrow(cursor, "id");
            int n2 = CursorColumns.indexOrThrow(cursor, "userOrder");
            int n3 = CursorColumns.indexOrThrow(cursor, "name");
            int n4 = CursorColumns.indexOrThrow(cursor, "typed");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(n);
                long userOrder = cursor.getLong(n2);
                String string = cursor.getString(n3);
                byte[] blob = cursor.getBlob(n4);
                AppProxyHelper helper = (AppProxyHelper) dao.converters;
                helper.getClass();
               
                // The typed column is a blob that is unmarshalled back into a VpnController.
                VpnController vpn = AppProxyHelper.unmarshalParcelable(blob);
                arrayList.add(new Profile(id, userOrder, string, vpn));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released whether or not reading succeeds.
            cursor.close();
            query.release();
        }
    }
}
