// Stand-in for Room's entry point (obfuscated l1.z_2): Room.databaseBuilder.
package l1;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class z_2 {
    public static <T extends RoomDatabase> a0_2 d(Context context, Class<T> klass, String name) {
        return new a0_2(context, klass, name);
    }
}
