// WorkManager's WorkTag insertion adapter (Room) under an invented name: stores a NamedTag as (tag, work_spec_id).
package app.workdb;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import l1.d0_2;

public final class InsertAdapter extends EntityInsertionAdapter<NamedTag> {
    public InsertAdapter(WorkTagDao dao, d0_2 database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, NamedTag entity) {
        statement.bindString(1, entity.tag);
        if (entity.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.value);
        }
    }
}
