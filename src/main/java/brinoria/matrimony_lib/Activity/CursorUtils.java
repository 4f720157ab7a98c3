package brinoria.matrimony_lib.Activity;

import android.database.Cursor;

/** Reads one column of a cursor's first row. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static String getColumnString(Cursor cursor, String column) {
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
