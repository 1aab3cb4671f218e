// Stand-in for a Room-generated DAO whose query QueryTask kind 0 reads as one boolean.
package app.workdb;

import androidx.room.RoomDatabase;

public class BooleanQueryDao {
    public final RoomDatabase database;

    public BooleanQueryDao(RoomDatabase database) {
        this.database = database;
    }
}
