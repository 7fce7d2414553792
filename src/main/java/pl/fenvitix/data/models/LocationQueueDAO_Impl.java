/*
 * Implements position-table access on top of a RoomDatabase, with each write method running inside
 * its own transaction. The constructor builds one insert adapter, one update adapter and four
 * shared statements, each wrapping fixed SQL text. The public methods then bind arguments,
 * execute, and hand the statement back for reuse. The read method walks a cursor and maps each row
 * back to a Position, turning stored integers into Boolean values and SQL NULL into null. The
 * placeholder numbers in both bind methods must match the column lists in their SQL text, or
 * values land in the wrong columns.
 */
package pl.fenvitix.data.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocationQueueDAO_Impl implements LocationQueueDAO {
  /**
   * Every adapter and statement is bound to this database, and all transactions are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a Position into the INSERT statement below and runs it.
   */
  private final EntityInsertionAdapter<Position> __insertionAdapterOfPosition;

  private final EntityDeletionOrUpdateAdapter<Position> __updateAdapterOfPosition;

  /**
   * Each shared statement wraps one fixed SQL text; acquire hands out a compiled statement and
   * release must return it so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVibr;

  /**
   * deleteOldItems binds one long and forcedeleteByDate one string; the other two shared
   * statements take no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldItems;

  private final SharedSQLiteStatement __preparedStmtOfForcedeleteByDate;

  private final SharedSQLiteStatement __preparedStmtOfForceDelete;

  public LocationQueueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosition = new EntityInsertionAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next key. A Position from
        // the Location constructors has id 0 and gets a fresh key, while a nonzero id is inserted
        // as given. OR ABORT then fails the insert with an exception if that key already exists.
        return "INSERT OR ABORT INTO `Position` (`id`,`deviceId`,`time`,`latitude`,`longitude`,`altitude`,`speed`,`course`,`accuracy`,`battery`,`charging`,`success`,`vibr`,`armed`,`activity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        // Placeholders are numbered from 1 in the order of the column list above; id goes first as
        // a plain long with no null check.
        stmt.bindLong(1, value.getId());
        // Each nullable string column binds SQL NULL when the getter returns null, so a null field
        // is stored as NULL rather than passed to bindString.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAltitude());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpeed());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCourse());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccuracy());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBattery());
        }
        // Boolean columns are stored as integers: true becomes 1, false becomes 0 and null stays
        // NULL, so all three states survive a round trip.
        final Integer _tmp;
        if (value.getCharging() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCharging() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSuccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSuccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // vibr goes to placeholder 13 and armed to 14, following the column list; the Position
        // constructor takes armed before vibr, so the two orders differ.
        final Integer _tmp_2;
        if (value.getVibr() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getVibr() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getArmed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getArmed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getActivity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivity());
        }
      }
    };
    this.__updateAdapterOfPosition = new EntityDeletionOrUpdateAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound twice. At position 1 it rewrites the key to its own value, and at
        // position 16 it picks the row, so only the row with a matching id changes and nothing
        // happens if none matches.
        return "UPDATE OR ABORT `Position` SET `id` = ?,`deviceId` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`speed` = ?,`course` = ?,`accuracy` = ?,`battery` = ?,`charging` = ?,`success` = ?,`vibr` = ?,`armed` = ?,`activity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAltitude());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpeed());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCourse());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccuracy());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBattery());
        }
        final Integer _tmp;
        if (value.getCharging() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCharging() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSuccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSuccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getVibr() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getVibr() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getArmed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getArmed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getActivity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivity());
        }
        // Placeholder 16 is the WHERE id, so the key of an existing row never changes through this
        // path.
        stmt.bindLong(16, value.getId());
      }
    };
    // WHERE vibr matches only rows whose vibr is nonzero; rows already NULL or 0 are untouched, so
    // afterwards no row holds vibr as true.
    this.__preparedStmtOfUpdateVibr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE position SET vibr = null WHERE vibr";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM position WHERE time < ?";
        return _query;
      }
    };
    // Matches the time text exactly, not a range.
    this.__preparedStmtOfForcedeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM position WHERE time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfForceDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM position";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. setTransactionSuccessful is reached only if the insert
   * did not throw, so endTransaction commits on success and rolls back otherwise.
   */
  @Override
  public void insert(Position locationQueue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosition.insert(locationQueue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE for this Position with the same transaction pattern as insert, so a
   * failure leaves the table unchanged.
   */
  @Override
  public void update(Position locationQueue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPosition.handle(locationQueue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVibr() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot even when execution or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVibr.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateVibr.release(_stmt);
    }
  }

  @Override
  public void deleteOldItems(long timeLimit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldItems.acquire();
    // Binding placeholder 1 on every call overwrites whatever value an earlier call left on the
    // reused statement.
    _stmt.bindLong(1, timeLimit);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldItems.release(_stmt);
    }
  }

  @Override
  public void forcedeleteByDate(String time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfForcedeleteByDate.acquire();
    // A null time binds NULL, and time = NULL is never true in SQL, so that call deletes nothing.
    if (time == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, time);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfForcedeleteByDate.release(_stmt);
    }
  }

  /**
   * Empties the whole table in one transaction, whatever each row's time or flags.
   */
  @Override
  public void forceDelete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfForceDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfForceDelete.release(_stmt);
    }
  }

  @Override
  public List<Position> getWholeDatabase() {
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so renaming a Position column without changing these names fails
      // at this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfVibr = CursorUtil.getColumnIndexOrThrow(_cursor, "vibr");
      final int _cursorIndexOfArmed = CursorUtil.getColumnIndexOrThrow(_cursor, "armed");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<Position> _result = new ArrayList<Position>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Position _item;
        final long _tmpId;
        // id is read with getLong and no null check, unlike every other column.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final String _tmpCourse;
        if (_cursor.isNull(_cursorIndexOfCourse)) {
          _tmpCourse = null;
        } else {
          _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        }
        final String _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
        }
        final String _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        }
        // Each Boolean column is read back through Integer: NULL stays null, 0 becomes false, and
        // any other value, such as 1, becomes true.
        final Boolean _tmpCharging;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCharging);
        }
        if (_tmp == null) {
          _tmpCharging = null;
        } else {
          _tmpCharging = _tmp != 0;
        }
        final Boolean _tmpSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
        }
        if (_tmp_1 == null) {
          _tmpSuccess = null;
        } else {
          _tmpSuccess = _tmp_1 != 0;
        }
        final Boolean _tmpVibr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVibr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfVibr);
        }
        if (_tmp_2 == null) {
          _tmpVibr = null;
        } else {
          _tmpVibr = _tmp_2 != 0;
        }
        final Boolean _tmpArmed;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfArmed)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfArmed);
        }
        if (_tmp_3 == null) {
          _tmpArmed = null;
        } else {
          _tmpArmed = _tmp_3 != 0;
        }
        final String _tmpActivity;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmpActivity = null;
        } else {
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        }
        // Arguments follow the constructor order, with armed before vibr, not the column order
        // used by the insert and update bindings.
        _item = new Position(_tmpId,_tmpDeviceId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpSpeed,_tmpCourse,_tmpAccuracy,_tmpBattery,_tmpCharging,_tmpSuccess,_tmpArmed,_tmpVibr,_tmpActivity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, because the Boolean and String columns are converted inline above and
   * need no type converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
