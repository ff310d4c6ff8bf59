// Stand-in for Room's EntityInsertionAdapter under its renamed name: one shared insert statement.
package roomdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.SqlStatement;

/**
 * Has no insert methods, unlike Room's adapter; callers acquire, bind, execute and release.
 */
public abstract class InsertionAdapter<T> {
    public final SharedSQLiteStatement shared;

    public InsertionAdapter(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return InsertionAdapter.this.createQuery();
            }
        };
    }

    protected abstract String createQuery();

    public abstract void bind(SqlStatement statement, T entity);

    public SqlStatement acquire() {
        return new SqlStatement(shared.acquire());
    }

    public void release(SqlStatement statement) {
        shared.release(statement.a);
    }
}
