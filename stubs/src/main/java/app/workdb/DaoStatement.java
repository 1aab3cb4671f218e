// WorkManager's WorkTag delete statement (Room) under an invented name: removes a work spec's tags.
package app.workdb;

import androidx.room.SharedSQLiteStatement;

import l1.d0_2;

public final class DaoStatement extends SharedSQLiteStatement {
    public DaoStatement(WorkTagDao dao, d0_2 database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
