package brinoria.telugu.baby.names.telugubabyname.externalroom;

import b2.DatabaseConfiguration;
import b2.InvalidationTracker;
import b2.RoomOpenHelper;

import app.braridor.DataHelper;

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
public final class BabyRoomdb_Impl extends BabyRoomdb {
  // Volatile so that the unlocked null check in babyDao sees a fully built instance.
  public volatile DataHelper babyDaoInstance;

  @Override
  public final SupportSQLiteOpenHelper e(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenCallback(this, 1, 1), "f345535df5bc71dafa2fca97c8ca1be3", "51336c07b831b0b17c874752a0874b13");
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
    // These four tables are the ones watched for changes. A table missing here sends no
    // invalidation to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "telugu_baby_names","baby_name","rasi_nakstra_braridor","raasi_braridor");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DataHelper is registered with no type converters.
    _typeConvertersMap.put(DataHelper.class, Collections.<Class<?>>emptyList());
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
  public final DataHelper babyDao() {
    // Fast path without the lock. Once set, the instance is never replaced.
    if (babyDaoInstance != null) {
      return babyDaoInstance;
    } else {
      // Lock and check again, so threads racing past the first check still create only one
      // DataHelper.
      synchronized(this) {
        if(babyDaoInstance == null) {
          babyDaoInstance = new DataHelper(this, 0);
        }
        return babyDaoInstance;
      }
    }
  }
}
