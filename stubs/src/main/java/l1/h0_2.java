// Room's RoomSQLiteQuery under its obfuscated name: e = acquire, t(value, index) = bindString, g = release.
package l1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class h0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private h0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static h0_2 e(String sql, int argCount) {
        return new h0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void t(String value, int index) {
        query.bindString(index, value);
    }

    public void g() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
