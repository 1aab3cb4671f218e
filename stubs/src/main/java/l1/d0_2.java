// Stand-in for Room's RoomDatabase (obfuscated l1.d0_2).
package l1;

import androidx.room.RoomDatabase;

public abstract class d0_2 extends RoomDatabase {
}
