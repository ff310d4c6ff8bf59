/*
 * Serves as a base for single-table Room databases. Subclasses name the table and give its CREATE
 * statement, and this class builds the SQLite open helper, the invalidation tracker and the table
 * wipe from them.
 */
package android.v2board.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import roomdb.BaseDatabase;

// What Room's annotation processor would generate for a database of one table at schema version 1; the
// generated <Database>_Impl classes that Room loads by name extend it.
public abstract class TableDatabase extends BaseDatabase {
    // Methods, not fields: RoomDatabase's constructor already asks for the invalidation tracker.
    protected abstract String table();

    protected abstract String createSql();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Runs only for a new database file; the IF NOT EXISTS in the subclasses'
                        // SQL also keeps it harmless if the table already exists.
                        db.execSQL(createSql());
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        // Schema version 1 is the only one.
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // Stores the opened database in Room's field and starts the tracker on it,
                        // so both are ready before any DAO query.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                    }
                }).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, table());
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread; the DELETE empties the rows but keeps the
        // table and its schema.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table());
    }
}
