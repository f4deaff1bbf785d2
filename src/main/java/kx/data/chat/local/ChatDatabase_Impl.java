/*
 * Room implementation of ChatDatabase. createOpenHelper builds the SQLite helper whose delegate
 * creates, validates and drops chat_message, and Room drives those steps when the file is opened
 * or created. The invalidation tracker watches chat_message so observing queries rerun after
 * writes. chatMessageDao() hands out one lazily built DAO, and clearAllTables empties the table
 * and then compacts the file.
 */
package kx.data.chat.local;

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
 * Room database holding only the chat_message table, schema version 1.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Set on the first chatMessageDao() call. volatile makes the unlocked read there see a fully
   * built DAO published by another thread.
   */
  private volatile ChatMessageDao _chatMessageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. A file at another version goes through
    // migrations or dropAllTables before use.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // uuid is the primary key. content, time, attachment, attachStr and attachStatus may be
        // NULL, and every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`uuid` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `type` INTEGER NOT NULL, `fromAccount` TEXT NOT NULL, `fromNick` TEXT NOT NULL, `status` TEXT NOT NULL, `content` TEXT, `time` INTEGER, `attachment` TEXT, `attachStr` TEXT, `attachStatus` TEXT, `needAsk` INTEGER NOT NULL, `hasSendAck` INTEGER NOT NULL, `remoteRead` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Both indices must match the two TableInfo.Index entries built in onValidateSchema, names
        // included.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_message_uuid` ON `chat_message` (`uuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_message_type` ON `chat_message` (`type`)");
        // Room reads the identity hash from room_master_table on each open. The value written next
        // must equal the first hash passed to RoomOpenHelper, or opening fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0249824a0992e98d2d9af9d7f8a062ac')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration, and callbacks hear onDestructiveMigration after the
        // table is gone.
        db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        // The null check covers a database built without any registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Fires only when the file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so queries
        // inside a callback already notify observers.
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
        // Removes Room's FTS sync triggers ahead of migrations, and the schema here creates no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected chat_message layout and compares it with TableInfo.read from the file.
      // Any difference in columns, nullability, key or indices returns an invalid result carrying
      // both descriptions, and Room then refuses to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(14);
        // The arguments are name, SQL type, NOT NULL flag, primary-key position (1 only for uuid,
        // 0 elsewhere) and default value.
        _columnsChatMessage.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("fromAccount", new TableInfo.Column("fromAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("fromNick", new TableInfo.Column("fromNick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("attachStr", new TableInfo.Column("attachStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("attachStatus", new TableInfo.Column("attachStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("needAsk", new TableInfo.Column("needAsk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("hasSendAck", new TableInfo.Column("hasSendAck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("remoteRead", new TableInfo.Column("remoteRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, and the empty set must still equal what the file reports.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(2);
        // false marks each index as non-unique on one ascending column, matching the CREATE INDEX
        // statements.
        _indicesChatMessage.add(new TableInfo.Index("index_chat_message_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        _indicesChatMessage.add(new TableInfo.Index("index_chat_message_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(db, "chat_message");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message(kx.data.chat.local.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0249824a0992e98d2d9af9d7f8a062ac", "8a4ea617593e76399ffc60eaad204ad1");
    // config.name names the file, and the helper comes from the factory set on the builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow or view tables, only writes to chat_message itself invalidate observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_message");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so all rows go at once or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the WAL is fully checkpointed so VACUUM can shrink the file. VACUUM
      // is skipped while a caller's outer transaction is still open, since SQLite rejects it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes ChatMessageDao_Impl reports, which Room checks against
    // those supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so both the spec set and the migration list come back empty.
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
  public ChatMessageDao chatMessageDao() {
    // Double-checked locking. The fast path skips the lock once the DAO is built, and the second
    // check under the lock stops two threads from each creating one.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }
}
