// Stand-in for merged library helpers (obfuscated b2.l0_2): M = Room's DBUtil.query, o = BroadcastReceiverComponentManager.generatedComponent.
package b2;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import l1.h0_2;

public final class l0_2 {
    private l0_2() {}

    public static Cursor M(RoomDatabase db, h0_2 query) {
        return DBUtil.query(db, query.query, false, null);
    }

    public static Object o(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
