// Stand-in for Room's DBUtil.query under its renamed name (no cursor copy, no cancellation).
package dbutil;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import roomdb.BaseDatabase;
import roomdb.RoomQuery;

public final class SinePathBase {
    public static Cursor query(BaseDatabase db, RoomQuery query) {
        return DBUtil.query(db, query.a, false, null);
    }
}
