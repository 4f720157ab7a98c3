/*
 * Creates a new DatabaseBuilder from the given context, database class and file name on each call;
 * the class itself is never instantiated.
 */
package database;

import android.content.Context;

import roomdb.DatabaseBuilder;

/** Room.databaseBuilder under the name its caller uses. */
public final class RoomHelper {
    private RoomHelper() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<?> databaseClass, String name) {
        return new DatabaseBuilder(context, databaseClass, name);
    }
}
