/*
 * Reads every row of a query's cursor into a list of FavoriteItems, finding each column by name,
 * and releases the query once the callable is garbage-collected.
 */
package favorites;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dao.FavoriteDaoImpl;

/**
 * Runs a "favorite" query for LiveData and reads its rows as FavoriteItems. The kind tells its
 * users apart; every kind reads the same columns.
 */
public final class FavoriteCallable implements Callable<List<FavoriteItem>> {
    public final FavoriteDaoImpl dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public FavoriteCallable(FavoriteDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final List<FavoriteItem> call() {
        // The false argument skips Room's copying of the cursor into memory, and no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow fails fast with IllegalArgumentException if the query lacks
            // any of the four columns.
            int id = cursor.getColumnIndexOrThrow("id");
            int name = cursor.getColumnIndexOrThrow("name");
            int type = cursor.getColumnIndexOrThrow("type");
            int isFav = cursor.getColumnIndexOrThrow("isFav");
            List<FavoriteItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null type or name stays null; the FavoriteItem constructor turns any nonzero
                // isFav into true and uses the id as srno.
                items.add(new FavoriteItem(cursor.getInt(id), cursor.isNull(type) ? null : cursor.getString(type),
                        cursor.isNull(name) ? null : cursor.getString(name), cursor.getInt(isFav)));
            }
            return items;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        query.release();
    }
}
