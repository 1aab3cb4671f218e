// Room's RoomDatabase under its obfuscated name: the short members hand on to the real ones; i guards close.
package l1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class d0_2 extends RoomDatabase {
    public final ReentrantReadWriteLock i = new ReentrantReadWriteLock();

    public void b() {
        assertNotSuspendingTransaction();
    }

    public q1.g_2 g() {
        return new q1.g_2(getOpenHelper());
    }

    public Cursor n(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    @Override
    public void close() {
        i.writeLock().lock();
        try {
            super.close();
        } finally {
            i.writeLock().unlock();
        }
    }
}
