/*
 * Holds the settings a caller puts in the public fields, then build makes a Room builder for the
 * database class and name, applies those settings and returns the built database as an Object.
 */
package persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** RoomDatabase.Builder as its caller sets it: the asset the database starts from, and main-thread queries. */
public final class DatabaseBuilder {
    private final Context context;
    private final Class<?> databaseClass;
    private final String name;
    public String copyFromAssetPath;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class<?> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object build() {
        RoomDatabase.Builder builder = Room.databaseBuilder(context, (Class) databaseClass, name);
        // Without an asset path Room creates an empty database; with one it copies the packaged
        // asset on first open.
        if (copyFromAssetPath != null) {
            builder.createFromAsset(copyFromAssetPath);
        }
        // Room otherwise rejects queries run on the main thread.
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}
