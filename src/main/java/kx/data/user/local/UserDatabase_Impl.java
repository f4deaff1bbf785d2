package kx.data.user.local;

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

import kx.data.bank.local.BankCardDao;
import kx.data.bank.local.BankCardDao_Impl;

/**
 * Room database of the user's addresses and bank cards, schema version 2.
 */
public final class UserDatabase_Impl extends UserDatabase {
  private volatile UserAddressDao _userAddressDao;

  private volatile BankCardDao _bankCardDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_address` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `area_code` TEXT NOT NULL, `area_name` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `is_merchant` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bank_card` (`id` INTEGER NOT NULL, `bankCardType` TEXT NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT, `branchBankName` TEXT NOT NULL, `cardNo` TEXT NOT NULL, `name` TEXT NOT NULL, `province` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '901981a374fa07baa6eb4d831f546e97')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_address`");
        db.execSQL("DROP TABLE IF EXISTS `bank_card`");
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
        final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(8);
        _columnsUserAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("area_name", new TableInfo.Column("area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("is_merchant", new TableInfo.Column("is_merchant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAddress = new TableInfo("user_address", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
        final TableInfo _existingUserAddress = TableInfo.read(db, "user_address");
        if (!_infoUserAddress.equals(_existingUserAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "user_address(kx.data.user.local.UserAddressLocal).\n"
                  + " Expected:\n" + _infoUserAddress + "\n"
                  + " Found:\n" + _existingUserAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsBankCard = new HashMap<String, TableInfo.Column>(8);
        _columnsBankCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankCard.put("bankCardType", new TableInfo.Column("bankCardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankCard.put("bankCode", new TableInfo.Column("bankCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankCard.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankCard.put("branchBankName", new TableInfo.Column("branchBankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankCard.put("cardNo", new TableInfo.Column("cardNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankCard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankCard.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankCard = new TableInfo("bank_card", _columnsBankCard, _foreignKeysBankCard, _indicesBankCard);
        final TableInfo _existingBankCard = TableInfo.read(db, "bank_card");
        if (!_infoBankCard.equals(_existingBankCard)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_card(kx.data.bank.local.BankCardLocal).\n"
                  + " Expected:\n" + _infoBankCard + "\n"
                  + " Found:\n" + _existingBankCard);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "901981a374fa07baa6eb4d831f546e97", "eadc1a3296ce373f63ae6c5a1653acd4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_address", "bank_card");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_address`");
      _db.execSQL("DELETE FROM `bank_card`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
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
    _typeConvertersMap.put(UserAddressDao.class, UserAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankCardDao.class, BankCardDao_Impl.getRequiredConverters());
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
  public UserAddressDao userAddressDao() {
    if (_userAddressDao != null) {
      return _userAddressDao;
    } else {
      synchronized(this) {
        if(_userAddressDao == null) {
          _userAddressDao = new UserAddressDao_Impl(this);
        }
        return _userAddressDao;
      }
    }
  }

  @Override
  public BankCardDao bankCardDao() {
    if (_bankCardDao != null) {
      return _bankCardDao;
    } else {
      synchronized(this) {
        if(_bankCardDao == null) {
          _bankCardDao = new BankCardDao_Impl(this);
        }
        return _bankCardDao;
      }
    }
  }
}
