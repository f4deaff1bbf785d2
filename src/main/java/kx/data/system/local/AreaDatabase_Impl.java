/*
 * Opens and checks the SQLite file behind the area table, schema version 1, and hands out its
 * single AreaDao. createOpenHelper builds a RoomOpenHelper whose delegate creates the table on
 * first open, compares the file's layout with the entity on later opens and forwards create, open
 * and destructive-migration events to registered callbacks. The invalidation tracker covers only
 * the area table. clearAllTables empties it away from the main thread, and areaDao lazily builds
 * one DAO shared by all callers.
 */
package kx.data.system.local;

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
 * Room database of the areas, schema version 1.
 */
public final class AreaDatabase_Impl extends AreaDatabase {
  /**
   * Read without a lock in areaDao; volatile makes a DAO published by one thread fully visible to
   * the others.
   */
  private volatile AreaDao _areaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // Version 1 is declared here, and the two hash strings passed after the delegate are what Room
    // checks the stored schema against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // code is an INTEGER primary key, which is why the DAO's OR ABORT insert rejects a
        // repeated code; parent is a plain integer column with no foreign key, so nothing makes it
        // name an existing area.
        db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, `parent` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pinyin` TEXT NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Storing the hash in the same step as creating the table lets a later open detect a file
        // built from another schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35a85634891f8928cd6d4f37e5d4654e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After the drop, each registered callback gets onDestructiveMigration so it can react to
        // the lost rows.
        db.execSQL("DROP TABLE IF EXISTS `area`");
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
        // Assigning mDatabase and starting invalidation tracking come before the callbacks, so a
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
        // Removes Room's full-text search sync triggers before migrating; the area table declares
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
        // Five expected columns, all NOT NULL, with code at primary-key position 1 and integer
        // code and parent; any difference in name, type, nullability or key from what
        // TableInfo.read returns fails validation.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(5);
        _columnsArea.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("pinyin", new TableInfo.Column("pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(db, "area");
        if (!_infoArea.equals(_existingArea)) {
          // The failure message carries both layouts, expected then found, which shows which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "area(kx.model.Area).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35a85634891f8928cd6d4f37e5d4654e", "4ca1a6eade8fe9bd06c3ff16c8705ed6");
    // Which file is opened, and with which SQLite implementation, comes from the
    // DatabaseConfiguration built by the caller.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables map onto area, so the tracker follows just this table by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "area");
  }

  @Override
  public void clearAllTables() {
    // Throws when called from the main thread, because the work below blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `area`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even if the delete threw; the full checkpoint flushes the
      // WAL into the main file, and VACUUM runs only when no outer transaction remains, since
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
    // The DAO declares no converters, so its entry is an empty list.
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public AreaDao areaDao() {
    // Once the DAO exists it is returned without locking; the synchronized recheck keeps racing
    // first callers from building two.
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }
}
