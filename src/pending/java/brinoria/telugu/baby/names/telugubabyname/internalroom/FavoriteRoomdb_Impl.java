package brinoria.telugu.baby.names.telugubabyname.internalroom;

import b2.DatabaseConfiguration;
import b2.InvalidationTracker;
import b2.RoomOpenHelper;

import app.favorites.FavoriteDao;

import app.core.multi.MultiRoleHolder;

import g2.SupportSQLiteOpenHelper;
import g2.d_2;
import g2.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.network.NetworkHelper;

import app.database.RoomOpenCallback;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteRoomdb_Impl extends FavoriteRoomdb {
  // Volatile so that the unlocked null check in favoriteDao sees a fully built instance. It is
  // returned as FavoriteDao, so MultiRoleHolder must implement it.
  public volatile MultiRoleHolder favoriteDaoInstance;

  @Override
  public final SupportSQLiteOpenHelper e(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenCallback(this, 1, 2), "90b1dd35c176fb97b0ef77c9a1f66b34", "22d8144e0c08d09a6bb04517142709f7");
    final d_2 _sqliteConfigBuilder = NetworkHelper.createStorage(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openCallback;
    final e_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final SupportSQLiteOpenHelper _helper = config.c.l(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the "favorite" table is tracked for invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FavoriteDao is registered with no type converters.
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
    // No auto-migration specs, so g also returns an empty list.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List g(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final FavoriteDao favoriteDao() {
    // Fast path without the lock. Once set, the instance is never replaced.
    if (favoriteDaoInstance != null) {
      return favoriteDaoInstance;
    } else {
      // Lock and check again, so concurrent callers share one MultiRoleHolder.
      synchronized(this) {
        if(favoriteDaoInstance == null) {
          favoriteDaoInstance = new MultiRoleHolder(this);
        }
        return favoriteDaoInstance;
      }
    }
  }
}
