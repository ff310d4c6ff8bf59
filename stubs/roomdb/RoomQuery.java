// Stand-in for RoomSQLiteQuery under its renamed name: a pooled query, back to the pool on release.
package roomdb;

import androidx.room.RoomSQLiteQuery;

public final class RoomQuery {
    public final RoomSQLiteQuery a;

    RoomQuery(RoomSQLiteQuery query) {
        this.a = query;
    }

    /**
     * Count first, reversed from RoomSQLiteQuery.acquire.
     */
    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void release() {
        a.release();
    }
}
