/*
 * Implements PositionDatabase on Room with a single Position table and exposes the pieces that
 * LocationQueueDatabase_Impl reuses: the identity hash, the CREATE statement and the
 * validatePosition check. Room calls createOpenHelper while building the database. The helper
 * creates or drops the table, records the hash in room_master_table, checks the live schema
 * against the expected one, and starts invalidation tracking on open. clearAllTables empties the
 * table, and positionDAO lazily creates one PositionDAO_Impl.
 */
package pl.fenvitix.data.managers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.fenvitix.data.models.PositionDAO;
import pl.fenvitix.data.models.PositionDAO_Impl;

public final class PositionDatabase_Impl extends PositionDatabase {
  /**
   * Package-visible because LocationQueueDatabase_Impl uses the same value. It is written into
   * room_master_table and checked on every open, so a file recorded with another hash is rejected.
   */
  static final String IDENTITY_HASH = "5b0e1f7c2d9a4e63b8f1c0a7d2e4f6a1";

  /**
   * Must stay in step with validatePosition. Its 15 columns are the AUTOINCREMENT id, ten TEXT
   * columns and four INTEGER columns. A column added here but not there makes every open fail
   * validation.
   */
  static final String CREATE_POSITION = "CREATE TABLE IF NOT EXISTS `Position` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT, `time` TEXT, `latitude` TEXT, `longitude` TEXT, `altitude` TEXT, `speed` TEXT, `course` TEXT, `accuracy` TEXT, `battery` TEXT, `charging` INTEGER, `success` INTEGER, `vibr` INTEGER, `armed` INTEGER, `activity` TEXT)";

  /**
   * Volatile so that the unlocked read in positionDAO sees only a fully built DAO.
   */
  private volatile PositionDAO _positionDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. With no Migration for another version, AppModule's destructive fallback
    // drops and recreates Position, and its rows are lost.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_POSITION);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single identity row; INSERT OR REPLACE overwrites it whenever the tables
        // are recreated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only Position is dropped; room_master_table keeps its row until createAllTables
        // overwrites it.
        db.execSQL("DROP TABLE IF EXISTS `Position`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened database on the RoomDatabase before the invalidation tracker is
        // initialised on it, so that writes from here on reach observers of Position.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops any Room FTS sync triggers before a migration, as Room's helper expects. No FTS
        // table is declared in this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return validatePosition(db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Names the file after the Room configuration ("position" when AppModule builds it) and
    // attaches the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Checks the 15 columns of the Position table; LocationQueueDatabase_Impl uses the same check.
   */
  static RoomOpenHelper.ValidationResult validatePosition(SupportSQLiteDatabase db) {
    // Holds exactly 15 entries: 1 id, plus 10 TEXT and 4 INTEGER columns.
    final HashMap<String, TableInfo.Column> _columnsPosition = new HashMap<String, TableInfo.Column>(15);
    // id is NOT NULL and is the first (and only) primary-key column, matching INTEGER PRIMARY KEY
    // AUTOINCREMENT NOT NULL in CREATE_POSITION.
    _columnsPosition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    for (String _name : new String[] {"deviceId", "time", "latitude", "longitude", "altitude", "speed", "course", "accuracy", "battery", "activity"}) {
      // Each of the ten TEXT columns is nullable, with no primary-key position and no default
      // value.
      _columnsPosition.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    for (String _name : new String[] {"charging", "success", "vibr", "armed"}) {
      // The four INTEGER flag columns are nullable as well, matching their unconstrained
      // declarations in CREATE_POSITION.
      _columnsPosition.put(_name, new TableInfo.Column(_name, "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    // The expected table has no foreign keys and no indices, so an index added to the file by
    // other means also fails the comparison.
    final TableInfo _infoPosition = new TableInfo("Position", _columnsPosition, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    // Reads the columns, keys and indices of the live table. A missing table is read as empty and
    // therefore never equals the expected table.
    final TableInfo _existingPosition = TableInfo.read(db, "Position");
    // Compares the table name and columns as well as the keys and indices. For example, if the
    // live table lacks the activity column, only 14 columns are found and the open is refused with
    // both layouts printed.
    if (!_infoPosition.equals(_existingPosition)) {
      return new RoomOpenHelper.ValidationResult(false, "Position(pl.fenvitix.data.models.Position).\n"
              + " Expected:\n" + _infoPosition + "\n"
              + " Found:\n" + _existingPosition);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Position is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Position");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed; AppModule's builder
    // allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs in a Room transaction, and the finally block always ends it, so a failed
    // delete is rolled back rather than left open.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Position`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the committed delete into the main file. VACUUM then runs
      // only when no outer transaction is open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Passes on the converter classes that PositionDAO_Impl declares it needs, so that Room can
    // check they were supplied.
    _typeConvertersMap.put(PositionDAO.class, PositionDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public PositionDAO positionDAO() {
    // Double-checked lazy creation. The fast path skips the lock once the DAO exists, and the
    // recheck under the lock keeps a single PositionDAO_Impl per database.
    if (_positionDAO != null) {
      return _positionDAO;
    } else {
      synchronized (this) {
        if (_positionDAO == null) {
          _positionDAO = new PositionDAO_Impl(this);
        }
        return _positionDAO;
      }
    }
  }
}
