/*
 * Opens the app's SQLite database file at schema version 3 and runs raw SQL statements and queries
 * against it. onCreate and onUpgrade are empty, so this helper never creates or changes tables
 * itself and only works with tables already in the file. The last query's cursor stays in the
 * public cursor field until the next query replaces it.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class CalendarDbHelper extends SQLiteOpenHelper {

    public final Context context;
    public Cursor cursor;

    public static String databaseDir = "";

    public static SQLiteDatabase database;

    /**
     * The directory is the app's data directory plus "/databases/", so a data dir of
     * "/data/data/x" gives "/data/data/x/databases/". The static field is overwritten by every new
     * helper.
     */
    public CalendarDbHelper(Context context) {

        super(context, "calender_telugu.db", null, 3);
        databaseDir = context.getApplicationInfo().dataDir + "/databases/";

        System.out.println("check "+databaseDir);
        System.out.println("check "+ context.getDatabasePath("calender_telugu.db").getPath());

        this.context = context;
    }

    public void onCreate(SQLiteDatabase db) {}

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public void executeSql(String sql) {
        execute(sql);
    }

    /**
     * Each call opens the database through getReadableDatabase and runs the statement with
     * execSQL, which returns no rows.
     */
    public void execute(String sql) {
        SQLiteDatabase database = getReadableDatabase();
        database.execSQL(sql);
    }

    // Returns null when the query fails, never the cursor of an earlier query; the home reads
    // a null cursor for main_table as a database still to be moved.
    public Cursor query(String sql) {
        try {
            SQLiteDatabase database = getReadableDatabase();
            cursor = database.rawQuery(sql, null);
        } catch (Exception e) {
            Log.e("GetQuery", e.getMessage());
            cursor = null;
        }
        return cursor;
    }


    /**
     * Closes the static shared database only if one has been assigned, then lets SQLiteOpenHelper
     * close its own connection.
     */
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }
}
