/*
 * Stores and reads the mantra catalogue in the `mantra` table through Room's runtime helpers. Each
 * row keeps three track lists and a feature image as JSON text. The two converter fields turn them
 * into JSON on the way in, and tracks() and the image converter turn them back on the way out.
 * Writes go through insertAll inside one transaction. Reads come from getAllMantras as a LiveData
 * that Room's invalidation tracker re-runs whenever the table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mantra.data.FeatureImageConverter;
import mantra.data.MantraModel;
import mantra.data.MantraMusicConverter;
import mantra.data.MantraMusicModel;

/**
 * Room-style implementation of MantraDao over the `mantra` table of MantraDatabase; the track lists
 * and the feature image are stored as JSON text.
 */
public final class MantraDaoImpl implements MantraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MantraModel> __insertionAdapterOfMantraModel;

  private final MantraMusicConverter __mantraMusicConverter = new MantraMusicConverter();

  private final FeatureImageConverter __featureImageConverter = new FeatureImageConverter();

  public MantraDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMantraModel = new EntityInsertionAdapter<MantraModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row whose key already exists overwrite the stored one instead of
        // failing. nullif writes an id of 0 as NULL rather than 0.
        return "INSERT OR REPLACE INTO `mantra` (`bhajans`,`vachans`,`feature_image`,`mantras`,`godName`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MantraModel entity) {
        // Parameter order must match the column list in createQuery: the track lists at 1, 2 and
        // 4, the image at 3, the name at 5 and the id at 6.
        bindText(stmt, 1, __mantraMusicConverter.toJson(entity.getBhajans()));
        bindText(stmt, 2, __mantraMusicConverter.toJson(entity.getVachans()));
        bindText(stmt, 3, __featureImageConverter.toJson(entity.getFeatureImage()));
        bindText(stmt, 4, __mantraMusicConverter.toJson(entity.getMantras()));
        // The god's name is bound without a null check, so it must not be null, since bindString
        // rejects null.
        stmt.bindString(5, entity.getGodName());
        stmt.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * Binds NULL for a missing JSON value, because bindString on an SQLite statement does not accept
   * null.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public LiveData<List<MantraModel>> getAllMantras() {
    // The query has no arguments and is acquired once per LiveData, then reused by every re-run of
    // the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mantra", 0);
    // Room runs the callable off the main thread while the LiveData is active and after the
    // `mantra` table is invalidated. The false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"mantra"}, false, new Callable<List<MantraModel>>() {
      @Override
      public List<MantraModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfBhajans = CursorUtil.getColumnIndexOrThrow(_cursor, "bhajans");
          final int _cursorIndexOfVachans = CursorUtil.getColumnIndexOrThrow(_cursor, "vachans");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_image");
          final int _cursorIndexOfMantras = CursorUtil.getColumnIndexOrThrow(_cursor, "mantras");
          final int _cursorIndexOfGodName = CursorUtil.getColumnIndexOrThrow(_cursor, "godName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty table yields an empty list, never null.
          final List<MantraModel> _result = new ArrayList<MantraModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new MantraModel(tracks(_cursor, _cursorIndexOfBhajans),
                tracks(_cursor, _cursorIndexOfVachans),
                __featureImageConverter.fromJson(_cursor.isNull(_cursorIndexOfFeatureImage) ? null : _cursor.getString(_cursorIndexOfFeatureImage)),
                tracks(_cursor, _cursorIndexOfMantras), _cursor.getString(_cursorIndexOfGodName),
                _cursor.getLong(_cursorIndexOfId)));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws while parsing a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once nothing refers to the callable any longer and it is
        // collected.
        _statement.release();
      }
    });
  }

  @SuppressWarnings("unchecked")
  private ArrayList<MantraMusicModel> tracks(Cursor cursor, int index) {
    // A NULL column reaches the parser as null. The cast is unchecked, so element types are only
    // checked when the list is read.
    return (ArrayList<MantraMusicModel>) (ArrayList<?>) __mantraMusicConverter.parseMusicList(cursor.isNull(index) ? null : cursor.getString(index));
  }

  @Override
  public void insertAll(final List<MantraModel> mantras) {
    // Room forbids this blocking call inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every model is written in one transaction; if one insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back.
      __insertionAdapterOfMantraModel.insert(mantras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The converters are created directly as fields, so nothing has to be supplied from outside.
    return Collections.emptyList();
  }
}
