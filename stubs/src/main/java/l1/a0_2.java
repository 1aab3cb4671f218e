// Stand-in for Room's RoomDatabase.Builder (obfuscated l1.a0_2): callbacks d, requireMigration l, destructive-on-downgrade m.
package l1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class a0_2 {
    public final Context context;
    public final Class<? extends RoomDatabase> klass;
    public final String name;
    public final ArrayList<RoomDatabase.Callback> d = new ArrayList<>();
    public boolean l = true;
    public boolean m;

    public a0_2(Context context, Class<? extends RoomDatabase> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public RoomDatabase b() {
        RoomDatabase.Builder<? extends RoomDatabase> builder = Room.databaseBuilder(context, klass, name);
        for (RoomDatabase.Callback callback : d) builder.addCallback(callback);
        if (!l) builder.fallbackToDestructiveMigration();
        else if (m) builder.fallbackToDestructiveMigrationOnDowngrade();
        return builder.build();
    }
}
