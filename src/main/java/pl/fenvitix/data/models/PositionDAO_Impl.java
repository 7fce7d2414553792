/*
 * Stores, updates, deletes and reads Position rows of fifteen columns through a Room database. The
 * constructor builds four reusable statement holders on one RoomDatabase: an insert adapter, an
 * update adapter and two shared delete statements. Each write method runs one of them inside its
 * own transaction. Each read builds a pooled RoomSQLiteQuery per call, binds nullable Long bounds,
 * walks the cursor and releases both the cursor and the query in a finally block. Nullable Boolean
 * flags are written as 1, 0 or NULL and read back by testing for nonzero.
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

public final class PositionDAO_Impl implements PositionDAO {
  /**
   * The database that runs every statement and transaction below; each adapter and shared
   * statement is built on this same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Position> __insertionAdapterOfPosition;

  private final EntityDeletionOrUpdateAdapter<Position> __updateAdapterOfPosition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldItems;

  private final SharedSQLiteStatement __preparedStmtOfForcedeleteByDate;

  public PositionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosition = new EntityInsertionAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: a Position
        // with id 0 gets the next free id, while id 7 is inserted as 7. With OR ABORT, a clashing
        // id throws, and the transaction in insert then ends without being marked successful.
        return "INSERT OR ABORT INTO `Position` (`id`,`deviceId`,`time`,`latitude`,`longitude`,`altitude`,`speed`,`course`,`accuracy`,`battery`,`charging`,`success`,`vibr`,`armed`,`activity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        // The id is bound without a null check, unlike the string columns that follow.
        stmt.bindLong(1, value.getId());
        // Each placeholder index must match the column order in createQuery; a null string binds
        // NULL instead of calling bindString.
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
        // A nullable Boolean has three stored states: null becomes NULL, true becomes 1 and false
        // becomes 0. The read path reverses this with a nonzero test.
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
      }
    };
    // Rewrites every column of the row found by id; an id with no matching row affects nothing.
    this.__updateAdapterOfPosition = new EntityDeletionOrUpdateAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 set the columns and placeholder 16 selects the row, so id is
        // written back to its own value.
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
        // Placeholder 16 reuses the same id for the WHERE clause, so changing the entity's id
        // would target a different row.
        stmt.bindLong(16, value.getId());
      }
    };
    // SharedSQLiteStatement compiles its query once and reuses it across calls; acquire and
    // release below bracket each use.
    this.__preparedStmtOfDeleteOldItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose time is below the bound long; the boundary row itself is kept.
        final String _query = "DELETE FROM position WHERE time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfForcedeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table whatever its time.
        final String _query = "DELETE FROM position";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Position position) {
    // Room rejects the call here if it runs inside a suspending transaction, before a blocking one
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosition.insert(position);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Position position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this entity and runs the update; its count of affected rows is discarded.
      __updateAdapterOfPosition.handle(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldItems(final long date) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens; the outer finally returns it to the
    // shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldItems.acquire();
    _stmt.bindLong(1, date);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded.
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
  public void forcedeleteByDate() {
    __db.assertNotSuspendingTransaction();
    // The query has no parameters, so nothing is bound before running it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfForcedeleteByDate.acquire();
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

  @Override
  public List<Position> getWholeDatabase(final Long start, final Long stop) {
    // Both bounds are exclusive: with start 100 and stop 200, rows at time 100 or 200 are left
    // out. A null bound makes its comparison NULL in SQL, so no row matches.
    final String _sql = "SELECT * FROM position WHERE time > ? AND time < ?";
    // This is a pooled query sized for two arguments; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, start);
    }
    _argIndex = 2;
    if (stop == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, stop);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws here.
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
      // The list capacity is preset to the row count, so adding rows does not regrow it.
      final List<Position> _result = new ArrayList<Position>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Position _item;
        final long _tmpId;
        // The id is read without a null check, matching how it is bound on insert.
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
        // Reading a flag: NULL stays null, 0 becomes false and any other integer becomes true, so
        // 2 reads as true.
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
        // The constructor takes its arguments by position, so its parameter order, not the column
        // order, decides which field gets each value.
        _item = new Position(_tmpId,_tmpDeviceId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpSpeed,_tmpCourse,_tmpAccuracy,_tmpBattery,_tmpCharging,_tmpSuccess,_tmpArmed,_tmpVibr,_tmpActivity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both a normal return and an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSendedCount(final Long time) {
    // COUNT(DISTINCT time) counts each time value once: times 5, 5 and 9 with a bound of 4 give 2.
    // A null bound matches no rows and gives 0.
    final String _sql = "SELECT COUNT(DISTINCT time) FROM position WHERE time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always yields one row; the 0 fallback covers only an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getOnlySuccess(final Long time) {
    // A bare success is true only when it is nonzero, so 0 and NULL rows are excluded. With rows
    // at (time 5, success 1), (5, 0) and (9, NULL) and a bound of 4, the result is 1.
    final String _sql = "SELECT COUNT(DISTINCT time) FROM position WHERE time > ? AND success";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to a built-in SQLite type, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
