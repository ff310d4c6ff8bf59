// Stand-in for FrameworkSQLiteOpenHelper.OpenHelper under its renamed name: a platform open helper
// handing each open step to the Room callback, with the database in sqlite-framework's own wrapper.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Constructor;

import holder.ValueHolder;

public class OpenHelperImpl extends SQLiteOpenHelper {
    /** sqlite-framework 2.1.0 keeps FrameworkSQLiteDatabase(SQLiteDatabase) package-private. */
    static final Constructor<?> WRAPPER;

    static {
        try {
            WRAPPER = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase").getDeclaredConstructor(SQLiteDatabase.class);
            WRAPPER.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final ValueHolder dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLoss;
    SQLiteDatabase wrapped;

    public OpenHelperImpl(Context context, String name, ValueHolder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLoss) {
        // No DatabaseErrorHandler is passed, so corruption reaches the platform default handler
        // and never callback.onCorruption, which sqlite-framework's helper calls.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    public SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (db != wrapped) {
            try {
                dbRef.value = WRAPPER.newInstance(db);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            wrapped = db;
        }
        return (SupportSQLiteDatabase) dbRef.value;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
