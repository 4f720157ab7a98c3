package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The notifications and notes staging database myDB (noti_cal, notify_mark, notify_saved, notes),
 * which the home moves into myDB1 and counts for its badges.
 */
public final class NotesDatabase {
    public final SQLiteDatabase db;

    public NotesDatabase(Context context) {
        db = context.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
    }

    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    public Cursor rawQuery(String sql) {
        return db.rawQuery(sql, null);
    }

    public void execute(String sql) {
        db.execSQL(sql);
    }
}
