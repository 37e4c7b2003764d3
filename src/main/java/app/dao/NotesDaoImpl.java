/*
 * Reads and writes reminder notes in the `notes` table through Room's runtime helpers. Inserts and
 * deletes go through adapters built once in the constructor. Updates reuse a single shared
 * prepared statement, and each write runs in its own transaction. getNotesForMonth returns a
 * LiveData whose query Room re-runs off the main thread after the table changes, so writes made
 * through this class show up in it.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmevo.remindernote.Entity.Notes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of NotesDao over the `notes` table of CalendarDataBase.
 */
public final class NotesDaoImpl implements NotesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notes> __insertionAdapterOfNotes;

  private final EntityDeletionOrUpdateAdapter<Notes> __deletionAdapterOfNotes;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNote;

  public NotesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotes = new EntityInsertionAdapter<Notes>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a key clash throw instead of overwriting. nullif writes an id of 0 as
        // NULL rather than 0.
        return "INSERT OR ABORT INTO `notes` (`name`,`description`,`timeStampToRemind`,`timestampWhenToRemind`,`occurance`,`month`,`year`,`date`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Notes entity) {
        // bindString rejects null, so name and description must be set; the binding order follows
        // the column list, with the id last.
        stmt.bindString(1, entity.getName());
        stmt.bindString(2, entity.getDescription());
        stmt.bindLong(3, entity.getTimeStampToRemind());
        stmt.bindLong(4, entity.getTimestampWhenToRemind());
        stmt.bindLong(5, entity.getOccurance());
        stmt.bindLong(6, entity.getMonth());
        stmt.bindLong(7, entity.getYear());
        stmt.bindLong(8, entity.getDate());
        stmt.bindLong(9, entity.getId());
      }
    };
    this.__deletionAdapterOfNotes = new EntityDeletionOrUpdateAdapter<Notes>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by id alone: the other fields of the note passed in are ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Notes entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, so a caller changing one field must pass the current values
        // of all the others.
        return "UPDATE notes SET name = ?, description = ?, timeStampToRemind = ?, timestampWhenToRemind = ?, occurance = ?, month = ?, year = ?, date = ? WHERE id = ?";
      }
    };
  }

  @Override
  public long insertNote(final Notes note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. On a constraint failure the exception skips
      // setTransactionSuccessful, so the insert is rolled back.
      final long _result = __insertionAdapterOfNotes.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final long id, final String name, final String description,
      final long timeStampToRemind, final long timestampWhenToRemind, final int occurance,
      final int month, final int year, final int date) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be given back with release; the
    // outer finally does that even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNote.acquire();
    _stmt.bindString(1, name);
    _stmt.bindString(2, description);
    _stmt.bindLong(3, timeStampToRemind);
    _stmt.bindLong(4, timestampWhenToRemind);
    _stmt.bindLong(5, occurance);
    _stmt.bindLong(6, month);
    _stmt.bindLong(7, year);
    _stmt.bindLong(8, date);
    // The id goes last, at the WHERE placeholder; an id with no row updates nothing and raises no
    // error.
    _stmt.bindLong(9, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNote.release(_stmt);
    }
  }

  @Override
  public void deleteNote(final Notes note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, which is not used here.
      __deletionAdapterOfNotes.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notes>> getNotesForMonth(final int month, final int year) {
    // Matches notes stored under the given month and year, plus every note with occurance 1 or 2
    // whatever its month. Asked for month 5, a daily note saved under month 2 is returned, while a
    // note with any other occurance saved under month 2 is not.
    final String _sql = "SELECT * FROM notes WHERE (month = ? AND year = ?) OR occurance IN (1, 2)";
    // Arguments are bound once here, so every re-run of the LiveData reads the same month and
    // year; another month needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, month);
    _statement.bindLong(2, year);
    // Only changes to `notes` trigger a re-run, and only while the LiveData has an active
    // observer.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new Callable<List<Notes>>() {
      @Override
      public List<Notes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeStampToRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampToRemind");
          final int _cursorIndexOfTimestampWhenToRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampWhenToRemind");
          final int _cursorIndexOfOccurance = CursorUtil.getColumnIndexOrThrow(_cursor, "occurance");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // No matching rows gives an empty list.
          final List<Notes> _result = new ArrayList<Notes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Notes(_cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfDescription),
                _cursor.getLong(_cursorIndexOfTimeStampToRemind),
                _cursor.getLong(_cursorIndexOfTimestampWhenToRemind),
                _cursor.getInt(_cursorIndexOfOccurance), _cursor.getInt(_cursorIndexOfMonth),
                _cursor.getInt(_cursorIndexOfYear), _cursor.getInt(_cursorIndexOfDate),
                _cursor.getLong(_cursorIndexOfId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity has no converted columns, so Room needs no converters here.
    return Collections.emptyList();
  }
}
