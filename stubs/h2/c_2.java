// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Room's FrameworkSQLiteDatabase.
package h2;

import android.database.sqlite.SQLiteDatabase;

public final class c_2 {
    public final SQLiteDatabase c;

    public c_2(SQLiteDatabase database) {
        this.c = database;
    }
}
