// Stand-in for Room's query-logging statement under its renamed name: it closes the statement it wraps.
package database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.io.IOException;

public class LoggingStatement implements Closeable {
    public final SupportSQLiteStatement a;

    public LoggingStatement(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
