/*
 * Concrete Room database holding the single favorite table. Room calls its create methods to build
 * the SQLite helper and the change tracker, and it needs no type converters or auto-migrations.
 * favoriteDao lazily makes one FavoriteDaoImpl that all callers share, and clearAllTables deletes
 * every favorite row.
 */
package brinoria.telugu.baby.names.telugubabyname.internalroom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import favorites.FavoriteDao;

import dao.FavoriteDaoImpl;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.database.RoomOpenCallback;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteRoomdb_Impl extends FavoriteRoomdb {
  // Volatile so that the unlocked null check in favoriteDao sees a fully built instance. It is
  // returned as FavoriteDao.
  public volatile FavoriteDaoImpl favoriteDaoInstance;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Same setup as the names database, but with a different callback argument and its own
    // identity hashes, which Room compares with the stored schema when opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenCallback(this, 1, 2), "90b1dd35c176fb97b0ef77c9a1f66b34", "22d8144e0c08d09a6bb04517142709f7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The helper takes its file name from config.name, so each database keeps its data in the file
    // its builder named.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the favorite table is tracked, so writes to it are the only ones that notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite");
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list means the DAO declares no type converters that must be supplied.
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // A new empty list is returned on each call, so Room runs no automatic migrations for this
    // database.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final FavoriteDao favoriteDao() {
    if (favoriteDaoInstance != null) {
      return favoriteDaoInstance;
    } else {
      // Lock and check again, so concurrent callers share one DAO.
      synchronized(this) {
        if(favoriteDaoInstance == null) {
          favoriteDaoInstance = new FavoriteDaoImpl(this);
        }
        return favoriteDaoInstance;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
      // Removes all saved favorites in one statement, while the table itself stays.
      _db.execSQL("DELETE FROM `favorite`");
  }
}
