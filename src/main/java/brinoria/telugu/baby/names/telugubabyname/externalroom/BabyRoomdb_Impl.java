/*
 * Concrete Room database over four tables. It builds the SQLite open helper, registers the tables
 * for change tracking, declares no type converters or auto-migrations, hands out one lazily made
 * DataHelper and can empty every table. Room calls the create methods itself, and callers reach
 * data only through babyDao.
 */
package brinoria.telugu.baby.names.telugubabyname.externalroom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.braridor.DataHelper;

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
public final class BabyRoomdb_Impl extends BabyRoomdb {
  public volatile DataHelper babyDaoInstance;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The callback runs this database's open steps. The two strings are schema identity hashes
    // that Room checks against the stored database when it opens it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenCallback(this, 1, 1), "f345535df5bc71dafa2fca97c8ca1be3", "51336c07b831b0b17c874752a0874b13");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory from the configuration makes the helper, so the database file name comes from
    // config.name.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose writes notify observers. There are no shadow tables or views, so
    // both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "telugu_baby_names","baby_name","rasi_nakstra_braridor","raasi_braridor");
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DataHelper.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final DataHelper babyDao() {
    // The field is checked once without the lock and again inside it, so concurrent first calls
    // still build a single DataHelper. Because the field is volatile, the unlocked read sees a
    // finished object.
    if (babyDaoInstance != null) {
      return babyDaoInstance;
    } else {
      synchronized(this) {
        if(babyDaoInstance == null) {
          babyDaoInstance = new DataHelper(this, 0);
        }
        return babyDaoInstance;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
      // Each table is emptied by its own statement, so if a later statement fails, the tables
      // emptied before it stay empty.
      _db.execSQL("DELETE FROM `telugu_baby_names`");
      _db.execSQL("DELETE FROM `baby_name`");
      _db.execSQL("DELETE FROM `rasi_nakstra_braridor`");
      _db.execSQL("DELETE FROM `raasi_braridor`");
  }
}
