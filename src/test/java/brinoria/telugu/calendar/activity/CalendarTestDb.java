/*
 * Test helpers for the calendar database. install copies the bundled database file to the app's
 * database path, where the screens open it. weekdayOf reads back the weekday column for a date, so
 * tests compare against the bundled data rather than computing weekdays themselves.
 */
package brinoria.telugu.calendar.activity;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** Puts the asset calender_telugu.db where the launcher's database move puts it. */
final class CalendarTestDb {
    static void install(Context context) throws Exception {
        File target = context.getDatabasePath("calender_telugu.db");
        // The databases folder may not exist yet in a fresh test app, and the copy would fail
        // without it.
        target.getParentFile().mkdirs();
        // The source path is relative to the working directory. REPLACE_EXISTING lets every call
        // reset the file to the bundled copy.
        Files.copy(Paths.get("src/main/assets/calender_telugu.db"), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** The weekday main_table holds for a day/month/year date. */
    static String weekdayOf(Context context, String date) {
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                context.getDatabasePath("calender_telugu.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor c = db.rawQuery("select weekday from main_table where date = ?", new String[]{date})) {
            // A date with no row leaves the cursor empty, and getString then throws.
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
