/*
 * Reads the distinct tags stored for a work spec id from the worktag table through the given
 * database handle. The constructor also builds an insert adapter and a statement object that share
 * the same handle.
 */
package app.workdb;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

import l1.d0_2;
import androidx.room.RoomSQLiteQuery;

public final class WorkTagDao {

    public final d0_2 database;
    public final InsertAdapter insertAdapter;

    public WorkTagDao(d0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 6);
        new DaoStatement(this, database, 2);
    }

    /**
     * Binds the id to the single placeholder and collects column 0 of each row. DISTINCT collapses
     * duplicate tags, and an unknown id yields an empty list.
     */
    public final ArrayList<String> getTagsByWorkSpecId(String workSpecId) {
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        q.bindString(1, workSpecId);
        d0_2 db = this.database;
        db.b();
        Cursor cursorQuery = DBUtil.query(db, q, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, whether reading succeeds or
            // throws.
            cursorQuery.close();
            q.release();
        }
    }
}
