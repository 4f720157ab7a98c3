/*
 * Holds the arguments for Room.databaseBuilder and builds the database only when build() is
 * called, so the public flag can be set in between. build returns Object because databaseClass is
 * an unbounded Class<?>.
 */
package roomdb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** RoomDatabase.Builder as its caller sets it: flag allows queries on the main thread. */
public final class DatabaseBuilder {
    private final Context context;
    private final Class<?> databaseClass;
    private final String name;
    public boolean flag;

    public DatabaseBuilder(Context context, Class<?> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object build() {
        // The raw cast lets a Class<?> pass to Room's generic builder, which expects a
        // RoomDatabase subclass.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, (Class) databaseClass, name);
        // With flag left false, Room keeps its default and rejects queries run on the main thread.
        if (flag) {
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}
