/*
 * Opens and checks the SQLite file behind the area history, schema version 1, and hands out its
 * single DAO. createOpenHelper wires a RoomOpenHelper delegate that creates the one table on first
 * open, validates its layout on later opens and forwards events to registered callbacks. The
 * invalidation tracker watches only SeekAreaHistory, so observers hear only about writes there.
 * clearAllTables empties the table away from the main thread, and seekAreaHistoryDao lazily builds
 * one DAO that all callers share.
 */
package kx.data.seek.local;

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
 * Room database of the areas picked for seek posts, schema version 1.
 */
public final class SeekAreaHistoryDatabase_Impl extends SeekAreaHistoryDatabase {
  /**
   * volatile makes a DAO set by one thread visible to others in the unlocked check in
   * seekAreaHistoryDao.
   */
  private volatile SeekAreaHistoryDao _seekAreaHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the two hash strings passed after the delegate are
    // what Room checks the stored schema against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // code is the primary key, which is what lets the DAO's INSERT OR REPLACE overwrite an
        // area instead of adding a second row; every column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeekAreaHistory` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `parent` TEXT NOT NULL, `type` INTEGER NOT NULL, `pinyin` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash row is written in the same step as the table so that a later open can check the
        // file against this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c3a7c50ba29a67a5b5d8621a4e64fcb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After the drop, each registered callback gets onDestructiveMigration so listeners learn
        // their rows were discarded.
        db.execSQL("DROP TABLE IF EXISTS `SeekAreaHistory`");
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
        // mDatabase is set and invalidation tracking started before user callbacks run, so a
        // callback that queries or observes the database finds it ready.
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
        // Drops Room's full-text search sync triggers before any migration; this schema declares
        // none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected table is rebuilt from the entity, six columns with code at primary-key
        // position 1 and no foreign keys or indices, then compared with what TableInfo.read finds
        // in the file.
        final HashMap<String, TableInfo.Column> _columnsSeekAreaHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsSeekAreaHistory.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekAreaHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekAreaHistory.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekAreaHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekAreaHistory.put("pinyin", new TableInfo.Column("pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekAreaHistory.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeekAreaHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeekAreaHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeekAreaHistory = new TableInfo("SeekAreaHistory", _columnsSeekAreaHistory, _foreignKeysSeekAreaHistory, _indicesSeekAreaHistory);
        final TableInfo _existingSeekAreaHistory = TableInfo.read(db, "SeekAreaHistory");
        if (!_infoSeekAreaHistory.equals(_existingSeekAreaHistory)) {
          // The failure message carries both the expected and the found layout, which shows which
          // column differs when the file does not match the entity.
          return new RoomOpenHelper.ValidationResult(false, "SeekAreaHistory(kx.data.seek.local.SeekAreaHistory).\n"
                  + " Expected:\n" + _infoSeekAreaHistory + "\n"
                  + " Found:\n" + _existingSeekAreaHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c3a7c50ba29a67a5b5d8621a4e64fcb", "49ad214e613d3087e7c294f26fd12828");
    // The file name and the SQLite implementation both come from the DatabaseConfiguration set up
    // by the caller.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the table has no full-text shadow table and no view depends on it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SeekAreaHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and vacuum below block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SeekAreaHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even if the delete threw; the full checkpoint moves the
      // WAL into the main file, and VACUUM is skipped while an outer transaction is open because
      // SQLite cannot vacuum inside one.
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
    // The DAO needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(SeekAreaHistoryDao.class, SeekAreaHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This single-version schema has no auto-migration specs and no auto migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SeekAreaHistoryDao seekAreaHistoryDao() {
    // Once built, the DAO is returned without locking; the synchronized recheck keeps threads
    // racing on the first call from creating two.
    if (_seekAreaHistoryDao != null) {
      return _seekAreaHistoryDao;
    } else {
      synchronized(this) {
        if(_seekAreaHistoryDao == null) {
          _seekAreaHistoryDao = new SeekAreaHistoryDao_Impl(this);
        }
        return _seekAreaHistoryDao;
      }
    }
  }
}
