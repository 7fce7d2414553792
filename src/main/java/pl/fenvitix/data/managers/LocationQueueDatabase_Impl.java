/*
 * Implements LocationQueueDatabase on Room with one table, Position, whose definition, identity
 * hash and schema check all come from PositionDatabase_Impl, so both databases share one table
 * layout and a change there changes this schema too. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. onOpen then stores the opened database
 * and starts tracking writes to Position. clearAllTables empties the table, and locationQueueDAO
 * lazily creates a single LocationQueueDAO_Impl bound to this database.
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

import pl.fenvitix.data.models.LocationQueueDAO;
import pl.fenvitix.data.models.LocationQueueDAO_Impl;

public final class LocationQueueDatabase_Impl extends LocationQueueDatabase {
  /**
   * Taken from PositionDatabase_Impl. createAllTables writes it into room_master_table, and
   * RoomOpenHelper compares the stored value with it on each later open, rejecting a file whose
   * stored hash differs.
   */
  private static final String IDENTITY_HASH = PositionDatabase_Impl.IDENTITY_HASH;

  /**
   * Volatile so that the unlocked read in locationQueueDAO sees a DAO only after the thread that
   * created it has fully built it.
   */
  private volatile LocationQueueDAO _locationQueueDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. A file at another version with no Migration registered is rebuilt through
    // dropAllTables and createAllTables when the builder allows destructive fallback, as
    // AppModule's builder does.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(PositionDatabase_Impl.CREATE_POSITION);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 combined with INSERT OR REPLACE keeps exactly one identity row,
        // however often the tables are recreated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only Position is dropped; the identity row stays and is overwritten by the next
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `Position`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The opened database is stored on the RoomDatabase first, and only then is invalidation
        // tracking set up on it, so that observers of Position learn of later writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Any difference in Position's 15 columns fails the open, with an Expected/Found message.
        return PositionDatabase_Impl.validatePosition(db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the Room configuration ("locationQueue" when AppModule builds it),
    // and the callback above is attached to the helper the factory creates.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so Position is the only table whose writes notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Position");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which AppModule's
    // builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Position`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when the delete fails. A full WAL checkpoint writes the change into the
      // main file. VACUUM follows only outside a transaction, because SQLite refuses it inside
      // one, so a call made within an outer transaction skips the compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes that the DAO declares it needs, which Room checks against the
    // converters supplied at build time.
    _typeConvertersMap.put(LocationQueueDAO.class, LocationQueueDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public LocationQueueDAO locationQueueDAO() {
    // Double-checked lazy creation. Once the DAO exists, callers get it without locking; the
    // recheck under the lock means two first callers still share one LocationQueueDAO_Impl.
    if (_locationQueueDAO != null) {
      return _locationQueueDAO;
    } else {
      synchronized (this) {
        if (_locationQueueDAO == null) {
          _locationQueueDAO = new LocationQueueDAO_Impl(this);
        }
        return _locationQueueDAO;
      }
    }
  }
}
