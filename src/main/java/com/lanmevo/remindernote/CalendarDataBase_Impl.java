/*
 * Room database implementation for a single `notes` table at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates that table and forwards
 * create, open and destructive-migration events to the registered callbacks. The invalidation
 * tracker watches the same table so observers hear about writes to it. getNotesDao lazily builds
 * one DAO bound to this database, and clearAllTables empties the table in a transaction before
 * checkpointing and vacuuming the file.
 */
package com.lanmevo.remindernote;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.NotesDao;
import app.dao.NotesDaoImpl;


import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CalendarDataBase_Impl extends CalendarDataBase {
  /**
   * Volatile so the unlocked first read in getNotesDao sees a fully built DAO that another thread
   * assigned.
   */
  private volatile NotesDao noteDao;

  @Override
  public NotesDao getNotesDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the second null check
    // inside the lock stops two threads that both saw null from each building one, so every caller
    // gets the same instance.
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NotesDaoImpl(this);
        }
        return noteDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called from the main thread, since the delete, checkpoint and vacuum below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own transaction methods are used rather than the raw handle so Room's
      // invalidation tracker is synced and notifies `notes` observers when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notes`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failed DELETE still closes it; without the
      // success mark it rolls back.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file so VACUUM can reclaim the
      // freed space; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so `notes` is the only
    // tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the two hash strings after the delegate are checked
    // against the stored identity hash to detect a schema that changed without a version bump.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `timeStampToRemind` INTEGER NOT NULL, `timestampWhenToRemind` INTEGER NOT NULL, `occurance` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id keeps a single identity row; INSERT OR REPLACE overwrites it if the
        // tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2478ef6347b73e57e7c723388e13f845')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        // mCallbacks is null when the builder was given no callbacks, so each loop is guarded.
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
        // Stores the open handle for the base class, then installs the tracker on it before user
        // callbacks run, so writes those callbacks make are tracked.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null, primary-key position (1 only for `id`, 0
        // otherwise), no default and the entity-created flag; they must match the CREATE statement
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(9);
        _columnsNotes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsNotes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsNotes.put("timeStampToRemind", new TableInfo.Column("timeStampToRemind", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("timestampWhenToRemind", new TableInfo.Column("timestampWhenToRemind", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("occurance", new TableInfo.Column("occurance", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        // The live table is read from the file; any difference in columns, keys or indices fails
        // validation and the message shows both layouts.
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(com.lanmevo.remindernote.Entity.Notes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2478ef6347b73e57e7c723388e13f845", "cf97382cf1eb0ef13b33a35c947ff08f");
    // The database file name and the helper factory both come from the builder configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converters its implementation declares, so Room can check they
    // were supplied.
    _typeConvertersMap.put(NotesDao.class, NotesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, and none need specs.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
