/*
 * Implements the Room database for permission request history at schema version 1, around a single
 * table, `permission_request_history`. `createOpenHelper` wires a `RoomOpenHelper` delegate into
 * the configured SQLite helper factory. That delegate creates the tables, drops them, runs the
 * registered callbacks and checks the on-disk schema. `onOpen` stores the opened handle in
 * `mDatabase` and starts the invalidation tracker, which watches only that table. The DAO is built
 * lazily once and shared, and `clearAllTables` wipes the table and then compacts the file.
 */
package kx.permission.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the permission request history, schema version 1.
 */
public final class PermissionRequestHistoryDatabase_Impl extends PermissionRequestHistoryDatabase {
  /**
   * Volatile so the double-checked creation in the DAO getter publishes a fully built DAO to other
   * threads.
   */
  private volatile PermissionRequestHistoryDao _permissionRequestHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // The delegate's argument 1 is the schema version; the two trailing hash strings are handed to
    // `RoomOpenHelper` for comparison with the identity stored in the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The table uses `permission` as its primary key, so each permission has at most one row;
        // both integer columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `permission_request_history` (`permission` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `requestTime` INTEGER NOT NULL, PRIMARY KEY(`permission`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps `room_master_table` at a single identity row, even
        // if creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1e5f0c2a7d4e6f8a9b0c1d2e3f4a5b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; the master table stays, and then each registered
        // callback is told of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `permission_request_history`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is set up and before user callbacks run, so both
        // can already use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected table shape: `permission` has primary-key position 1 and the other
        // columns 0, with no defaults, foreign keys or indices. Any difference from
        // `TableInfo.read` fails validation and returns both shapes in the message.
        final HashMap<String, TableInfo.Column> _columnsPermissionRequestHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsPermissionRequestHistory.put("permission", new TableInfo.Column("permission", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionRequestHistory.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionRequestHistory.put("requestTime", new TableInfo.Column("requestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionRequestHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionRequestHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionRequestHistory = new TableInfo("permission_request_history", _columnsPermissionRequestHistory, _foreignKeysPermissionRequestHistory, _indicesPermissionRequestHistory);
        final TableInfo _existingPermissionRequestHistory = TableInfo.read(db, "permission_request_history");
        if (!_infoPermissionRequestHistory.equals(_existingPermissionRequestHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "permission_request_history(kx.permission.PermissionRequestHistory).\n"
                  + " Expected:\n" + _infoPermissionRequestHistory + "\n"
                  + " Found:\n" + _existingPermissionRequestHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1e5f0c2a7d4e6f8a9b0c1d2e3f4a5b", "9c8b7a6f5e4d3c2b1a0f9e8d7c6b5a49");
    // The database file name comes from the Room configuration, and the callback built above
    // drives creation, migration and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables are mapped, so observers are notified only for changes to
    // `permission_request_history`.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "permission_request_history");
  }

  @Override
  public void clearAllTables() {
    // Called first so a call on the main thread is rejected before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `permission_request_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the WAL is flushed into the main file.
      // VACUUM runs only when no outer transaction is open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter requirements are listed so Room can check that they were supplied when
    // the database was built.
    _typeConvertersMap.put(PermissionRequestHistoryDao.class, PermissionRequestHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // The set is empty because no auto-migration specs exist at this schema version.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The list is empty, so any version upgrade relies on migrations registered in the
    // configuration.
    return _autoMigrations;
  }

  @Override
  public PermissionRequestHistoryDao permissionRequestHistoryDao$kxb() {
    // The fast path skips the lock once the DAO exists. The second null check inside the lock
    // stops two threads from each creating a DAO.
    if (_permissionRequestHistoryDao != null) {
      return _permissionRequestHistoryDao;
    } else {
      synchronized(this) {
        if(_permissionRequestHistoryDao == null) {
          _permissionRequestHistoryDao = new PermissionRequestHistoryDao_Impl(this);
        }
        return _permissionRequestHistoryDao;
      }
    }
  }
}
