// Stand-in for merged library helpers (obfuscated v5.u1_2): l = Room's CursorUtil.getColumnIndexOrThrow, i = Preconditions.checkNotEmpty.
package v5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.google.android.gms.common.internal.Preconditions;

public final class u1_2 {
    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static String i(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
