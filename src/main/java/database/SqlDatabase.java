package database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/** Room's RoomDatabase under the name the code gives it; tracker is its invalidation tracker. */
public abstract class SqlDatabase extends RoomDatabase {
    public final InvalidationTracker tracker = getInvalidationTracker();
}
