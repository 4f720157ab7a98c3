package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import database.SqlQuery;

/** Room's DBUtil.query under the name the code gives it: runs the query on the database. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static Cursor query(RoomDatabase database, SqlQuery query) {
        return DBUtil.query(database, query.query, false, null);
    }
}
