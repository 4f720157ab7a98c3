package data;

import android.database.Cursor;

/** Joins two columns of a cursor's current row onto a builder. */
public final class CursorText {
    private CursorText() {
    }

    /** builder, then first's value, separator and second's value. */
    public static String appendColumns(Cursor cursor, String first, StringBuilder builder, String separator, String second) {
        return builder.append(cursor.getString(cursor.getColumnIndex(first))).append(separator)
                .append(cursor.getString(cursor.getColumnIndex(second))).toString();
    }
}
