// Stand-in for SupportSQLiteDatabase under its renamed name, handing its calls to the real database.
package d2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b_2 {
    public final SupportSQLiteDatabase a;

    public b_2(SupportSQLiteDatabase db) {
        this.a = db;
    }

    public void C(String sql, Object[] bindArgs) {
        a.execSQL(sql, bindArgs);
    }

    public void G(String sql) {
        a.execSQL(sql);
    }
}
