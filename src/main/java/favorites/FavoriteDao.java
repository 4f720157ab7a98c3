package favorites;

/**
 * Favourite names of the baby-names library (database mydb.db, table "favorite").
 */
public interface FavoriteDao {
    /** Stores the name as a favourite, replacing an earlier row of the same id. */
    void replaceItem(FavoriteItem item);

    /** Removes the name from the favourites. */
    /** FavoriteDaoImpl deletes; the DAO role merged into MultiRoleHolder has no delete of its own. */
    default void deleteItem(FavoriteItem item) {
    }
}
