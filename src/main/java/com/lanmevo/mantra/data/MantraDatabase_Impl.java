/*
 * Provides the Room database that stores one table, mantra, and hands out its single DAO.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and opens the
 * schema at version 1, and it forwards each lifecycle event to any registered callbacks. The
 * tracker from createInvalidationTracker watches the mantra table, and it is started in onOpen
 * once the opened database is stored. clearAllTables and the DAO both work through this object's
 * open helper and transaction methods.
 */
package com.lanmevo.mantra.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.dao.MantraDao;
import app.dao.MantraDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MantraDatabase_Impl extends MantraDatabase {
  // Volatile, so a DAO published by one thread is fully visible to others on the unsynchronized
  // fast path.
  private volatile MantraDao _mantraDao;

  @Override
  public MantraDao getMantraDao() {
    // Double-checked locking: the common case skips the lock, and the re-check inside synchronized
    // ensures that racing callers still share one MantraDaoImpl.
    if (_mantraDao != null) {
      return _mantraDao;
    } else {
      synchronized(this) {
        if(_mantraDao == null) {
          _mantraDao = new MantraDaoImpl(this);
        }
        return _mantraDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // The delete runs synchronously and may block, so this rejects calls from the main thread
    // before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mantra`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the write-ahead log is flushed into the main file first.
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only "mantra"
    // is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mantra");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. Opening a file with another version goes through migration and, if that
    // fails, through dropAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mantra` (`bhajans` TEXT, `vachans` TEXT, `feature_image` TEXT, `mantras` TEXT, `godName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity in row 42. On later opens it is checked against the first
        // hash passed at the end of this constructor, so the two strings must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab2226f170979eb85163be8581aa6651')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `mantra`");
        // Callbacks hear about a destructive migration only after the table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is initialised and callbacks run, because
        // both may query through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration. This table has none, so it has no effect
        // here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMantra = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, SQL type, not-null flag and primary key position. Zero means the
        // column is not part of the key.
        _columnsMantra.put("bhajans", new TableInfo.Column("bhajans", "TEXT", false, 0, null, 1));
        _columnsMantra.put("vachans", new TableInfo.Column("vachans", "TEXT", false, 0, null, 1));
        _columnsMantra.put("feature_image", new TableInfo.Column("feature_image", "TEXT", false, 0, null, 1));
        _columnsMantra.put("mantras", new TableInfo.Column("mantras", "TEXT", false, 0, null, 1));
        _columnsMantra.put("godName", new TableInfo.Column("godName", "TEXT", true, 0, null, 1));
        // id is the sole primary key, at position 1, and like godName it is NOT NULL, matching the
        // CREATE statement.
        _columnsMantra.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMantra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMantra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMantra = new TableInfo("mantra", _columnsMantra, _foreignKeysMantra, _indicesMantra);
        final TableInfo _existingMantra = TableInfo.read(_db, "mantra");
        // Compares columns, foreign keys and indices with what is actually on disk. A mismatch
        // returns a failure with both descriptions, and RoomOpenHelper then refuses the open.
        if (!_infoMantra.equals(_existingMantra)) {
          return new RoomOpenHelper.ValidationResult(false, "mantra(com.lanmevo.mantra.data.entity.MantraModel).\n"
                  + " Expected:\n" + _infoMantra + "\n"
                  + " Found:\n" + _existingMantra);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab2226f170979eb85163be8581aa6651", "e896b014cd5f9650046b5626d14bd169");
    final SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name)
        .callback(_openHelper).build();
    // Registering _openHelper as the callback sends every create, upgrade and open event through
    // the delegate above.
    return configuration.sqliteOpenHelperFactory.create(builder);
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MantraDao.class, MantraDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
