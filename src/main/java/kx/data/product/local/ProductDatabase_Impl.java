/*
 * Backs ProductDatabase with Room for a single table, specification, which holds an auto-increment
 * id, a text value, an integer type and an integer deletable flag, unique on (type, value).
 * createOpenHelper supplies the delegate Room calls to create, drop, open and validate that
 * schema. createInvalidationTracker watches the same table. specificationDao hands out one lazily
 * built DAO per database object, and clearAllTables empties the table off the main thread.
 */
package kx.data.product.local;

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

public final class ProductDatabase_Impl extends ProductDatabase {

  /**
   * Volatile so the unlocked read in specificationDao sees a fully built DAO once another thread
   * has stored it under the lock.
   */
  private volatile SpecificationDao _specificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version Room compares with the version stored in the
    // file to decide whether migrations must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `specification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `type` INTEGER NOT NULL, `deletable` INTEGER NOT NULL)");
        // Two rows may share a value only under different types: (1, 'Red') and (2, 'Red')
        // coexist, while a second (1, 'Red') breaks this unique index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_specification_type_value` ON `specification` (`type`, `value`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same string passed to RoomOpenHelper as the identity hash.
        // Room compares the two on open, so both must change together with the schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6d40b60a1570f3132753c2b872d3368')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `specification`");
        // Callbacks are read into a local and null-checked because none may be registered.
        // onCreate and onOpen repeat the same pattern.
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
        // mDatabase and the invalidation tracker are set up before the user onOpen callbacks run,
        // so those callbacks can already query and observe the database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns as Room records them: name, SQL type, not-null flag and primary-key
        // position, which is 1 for id and 0 for the other three.
        final HashMap<String, TableInfo.Column> _columnsSpecification = new HashMap<String, TableInfo.Column>(4);
        _columnsSpecification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecification.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecification.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecification.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecification = new HashSet<TableInfo.Index>(1);
        _indicesSpecification.add(new TableInfo.Index("index_specification_type_value", true, Arrays.asList("type", "value"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSpecification = new TableInfo("specification", _columnsSpecification, _foreignKeysSpecification, _indicesSpecification);
        final TableInfo _existingSpecification = TableInfo.read(db, "specification");
        // Any difference in columns, foreign keys or indices fails validation. The message names
        // the table and kx.model.Specification and prints both shapes for diagnosis.
        if (!_infoSpecification.equals(_existingSpecification)) {
          return new RoomOpenHelper.ValidationResult(false, "specification(kx.model.Specification).\n"
                  + " Expected:\n" + _infoSpecification + "\n"
                  + " Found:\n" + _existingSpecification);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6d40b60a1570f3132753c2b872d3368", "15bfac1b3c09c7e42c63a5e0a00efd29");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "specification");
  }

  @Override
  public void clearAllTables() {
    // This is rejected on the main thread because the delete, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `specification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint moves pending pages into the main
      // file, and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still
      // open, because SQLite does not allow it inside one.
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
    _typeConvertersMap.put(SpecificationDao.class, SpecificationDao_Impl.getRequiredConverters());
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
  public SpecificationDao specificationDao() {
    // Double-checked locking: the fast path skips the lock, and the second check under the
    // database's monitor keeps two racing threads from each creating a SpecificationDao_Impl.
    if (_specificationDao != null) {
      return _specificationDao;
    } else {
      synchronized(this) {
        if(_specificationDao == null) {
          _specificationDao = new SpecificationDao_Impl(this);
        }
        return _specificationDao;
      }
    }
  }
}
