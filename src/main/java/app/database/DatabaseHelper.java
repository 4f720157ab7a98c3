/*
 * Wraps an SQLite database named "myDB1" at schema version 3 through SQLiteOpenHelper, and runs
 * raw SQL against it. Building an instance also records the app's databases directory in a shared
 * static path, and callers then pass full SQL strings to query.
 */
package app.database;

import app.util.TextUtils2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static String databasePath = "";
    private static final int DATABASE_VERSION = 3;

    public DatabaseHelper(Context context) {
        super(context, "myDB1", null, DATABASE_VERSION);
        ApplicationInfo applicationInfo;
        applicationInfo = context.getApplicationInfo();
        // Every construction overwrites this static field, and the path ends with a slash so file
        // names can be appended directly.
        databasePath = TextUtils2.concat(new StringBuilder(), applicationInfo.dataDir, "/databases/");
        System.out.println("check " + databasePath);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    /**
     * No bind arguments are passed, so the SQL must be complete as given. The caller owns the
     * returned cursor and must close it.
     */
    public final Cursor query(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final synchronized void close() {
        super.close();
    }
}
