// Stand-in for SupportSQLiteStatement under its renamed name, handing each call to the real statement.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqlStatement {
    public final SupportSQLiteStatement a;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    public long executeInsert() {
        return a.executeInsert();
    }

    public void bindNull(int index) {
        a.bindNull(index);
    }

    public void bindLong(int index, long value) {
        a.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        a.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        a.bindBlob(index, value);
    }
}
