/*
 * Writes and removes FavoriteItem rows in the Room "favorite" table. The insertion adapter and the
 * shared delete statement are built once per DAO against the same database. Each write runs in its
 * own transaction, and endTransaction rolls it back if the statement throws before
 * setTransactionSuccessful.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import favorites.FavoriteDao;
import favorites.FavoriteItem;

/**
 * Room implementation of FavoriteDao over the "favorite" table.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    public final RoomDatabase database;
    private final EntityInsertionAdapter<FavoriteItem> insertion;
    private final SharedSQLiteStatement deletion;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        insertion = new EntityInsertionAdapter<FavoriteItem>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE overwrites any row with the same id, so replaceItem both adds
                // new favourites and updates existing ones.
                return "INSERT OR REPLACE INTO `favorite` (`id`,`name`,`type`,`isFav`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavoriteItem item) {
                statement.bindLong(1, item.id);
                if (item.name == null) statement.bindNull(2); else statement.bindString(2, item.name);
                if (item.type == null) statement.bindNull(3); else statement.bindString(3, item.type);
                // isFav is bound as the constant 1 and is not read from the item; a favourite is
                // removed by deleting its row.
                statement.bindLong(4, 1);
            }
        };
        deletion = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite WHERE id = ?";
            }
        };
    }

    @Override
    public final void replaceItem(FavoriteItem item) {
        // Refuses to run this blocking write inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertion.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteItem(FavoriteItem item) {
        database.assertNotSuspendingTransaction();
        // The compiled statement is acquired before the transaction and released in finally after
        // it ends, so it is handed back even when the delete throws. An id with no row deletes
        // nothing and raises no error.
        SupportSQLiteStatement statement = deletion.acquire();
        statement.bindLong(1, item.id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deletion.release(statement);
        }
    }
}
