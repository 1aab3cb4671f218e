// Stand-in for Room's RoomSQLiteQuery (obfuscated l1.h0_2): e acquire, t bindString, g release.
package l1;

import androidx.room.RoomSQLiteQuery;

public final class h0_2 {
    public final RoomSQLiteQuery query;

    public h0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static h0_2 e(String sql, int argumentCount) {
        return new h0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void t(String value, int index) {
        query.bindString(index, value);
    }

    public void g() {
        query.release();
    }
}
