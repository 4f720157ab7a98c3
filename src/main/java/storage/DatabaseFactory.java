/*
 * Creates a new persistence.DatabaseBuilder from the three arguments Room.databaseBuilder takes,
 * one per call. The private constructor leaves only the static method.
 */
package storage;

import android.content.Context;

import persistence.DatabaseBuilder;

/** Room.databaseBuilder under the name its caller uses. */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<?> databaseClass, String name) {
        return new DatabaseBuilder(context, databaseClass, name);
    }
}
