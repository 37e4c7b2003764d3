package com.lanmevo.remindernote;

import androidx.room.o0_2;
import androidx.room.q_2;

import app.dao.NotesDao;
import app.dao.NotesDaoImpl;

import g1.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the single `notes` table; the DAO is built lazily and shared by every caller.
 */
public final class CalendarDataBase_Impl extends CalendarDataBase {
  private volatile NotesDao noteDao;

  @Override
  public NotesDao getNotesDao() {
    // Lock-free fast path; volatile makes a DAO published by another thread fully visible here.
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one DAO.
        if(noteDao == null) {
          noteDao = new NotesDaoImpl(this);
        }
        return noteDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final g1.g_2 _db = super.getOpenHelper().W();
    try {
      super.beginTransaction();
      // Only rows are deleted inside the transaction; the table and its schema stay in place.
      _db.v("DELETE FROM `notes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends because VACUUM cannot run inside
      // an open transaction.
      _db.X("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while the connection is still in a transaction.
      if (!_db.m0()) {
        _db.v("VACUUM");
      }
    }
  }

  @Override
  protected q_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `notes` is tracked for change invalidation; there are no views or shadow tables to map.
    return new q_2(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  protected h_2 createOpenHelper(androidx.room.h_2 config) {
    final o0_2 _openCallback = new o0_2(config, new o0_2.b_2(1) {
      @Override
      public void createAllTables(g1.g_2 _db) {
        _db.v("CREATE TABLE IF NOT EXISTS `notes` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `timeStampToRemind` INTEGER NOT NULL, `timestampWhenToRemind` INTEGER NOT NULL, `occurance` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the identity hash passed to the open callback, or opening the
        // database is treated as a schema mismatch.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2478ef6347b73e57e7c723388e13f845')");
      }

      @Override
      public void dropAllTables(g1.g_2 _db) {
        _db.v("DROP TABLE IF EXISTS `notes`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(g1.g_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(g1.g_2 _db) {
        // The database is recorded before the invalidation tracker starts, so the tracker works
        // against this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(g1.g_2 _db) {
        e1.b_2.a(_db);
      }

      @Override
      public void onPostMigrate(g1.g_2 _db) {
      }

      @Override
      public o0_2.c_2 onValidateSchema(g1.g_2 _db) {
        final HashMap<String, e1.e_2.a_2> _columnsNotes = new HashMap<String, e1.e_2.a_2>(9);
        _columnsNotes.put("name", new e1.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsNotes.put("description", new e1.e_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsNotes.put("timeStampToRemind", new e1.e_2.a_2("timeStampToRemind", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("timestampWhenToRemind", new e1.e_2.a_2("timestampWhenToRemind", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("occurance", new e1.e_2.a_2("occurance", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("month", new e1.e_2.a_2("month", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("year", new e1.e_2.a_2("year", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("date", new e1.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        // Only `id` has primary-key position 1; every column is marked not null, matching the
        // CREATE statement.
        _columnsNotes.put("id", new e1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<e1.e_2.c_2> _foreignKeysNotes = new HashSet<e1.e_2.c_2>(0);
        final HashSet<e1.e_2.e_3> _indicesNotes = new HashSet<e1.e_2.e_3>(0);
        final e1.e_2 _infoNotes = new e1.e_2("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final e1.e_2 _existingNotes = e1.e_2.a(_db, "notes");
        // Any difference between the expected and actual table, including column type, nullability
        // or key position, fails validation with both descriptions in the message.
        if (!_infoNotes.equals(_existingNotes)) {
          return new o0_2.c_2(false, "notes(com.lanmevo.remindernote.Entity.Notes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        return new o0_2.c_2(true, null);
      }
    }, "2478ef6347b73e57e7c723388e13f845", "cf97382cf1eb0ef13b33a35c947ff08f");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    return config.c.a(_sqliteConfig);
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotesDao.class, NotesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<d1.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }
}
