/*
 * Builds the SQLite open helper, the invalidation tracker and the DAO accessors for a Room
 * database with four tables. createOpenHelper gives RoomOpenHelper a delegate that creates or
 * drops the tables and forwards lifecycle events to registered callbacks. On open and after
 * migrations, the delegate checks each table's columns and indices against what the entities
 * expect. RoomOpenHelper also compares the identity hash that createAllTables stores in
 * room_master_table with the hashes passed to its constructor. Each DAO getter builds its instance
 * once and shares it across threads. clearAllTables empties every table in one transaction and
 * then compacts the file.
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
 * Room database of the IM conversations, pinned conversations, quick replies and friends, schema version 4.
 */
public final class ImDatabase_Impl extends ImDatabase {
  /**
   * Set on first use by conversationDao(). It is volatile so that the getter's unsynchronised null
   * check sees an instance fully built by another thread; the three fields below work the same
   * way.
   */
  private volatile ConversationDao _conversationDao;

  private volatile StickTopConversationDao _stickTopConversationDao;

  private volatile QuickReplyMessageDao _quickReplyMessageDao;

  private volatile FriendDao _friendDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // Version 4 is the schema version that RoomOpenHelper compares with the version stored in the
    // database file to decide whether migrations must run. The constructor also takes two hashes:
    // the first must equal the one inserted into room_master_table below, and the second is the
    // legacy identity hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Types, nullability and primary keys here must match the TableInfo built in
        // onValidateSchema column for column, or opening an existing database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `name` TEXT NOT NULL, `content` TEXT NOT NULL, `chat_type` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `is_notify` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // createdTime and updateTime are the only nullable columns in this table, and
        // onValidateSchema marks them notNull=false to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stick_top_conversation` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `ext` TEXT NOT NULL, `createdTime` INTEGER, `updateTime` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quick_reply_message` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `remote` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The single-column indices on remote and deleted are also listed in the expected
        // TableInfo, so removing or renaming either makes validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_quick_reply_message_remote` ON `quick_reply_message` (`remote`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_quick_reply_message_deleted` ON `quick_reply_message` (`deleted`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`id` TEXT NOT NULL, `alias` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single fixed-id row with the identity hash. INSERT OR REPLACE
        // keeps it at one row even if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c505ff1bfb3b222c7aca7cd7c24b9a50')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The tables are dropped before the callbacks are told about the destructive migration, so
        // app code can react after the data has been discarded.
        db.execSQL("DROP TABLE IF EXISTS `conversation`");
        db.execSQL("DROP TABLE IF EXISTS `stick_top_conversation`");
        db.execSQL("DROP TABLE IF EXISTS `quick_reply_message`");
        db.execSQL("DROP TABLE IF EXISTS `friend`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list;
        // onCreate and onOpen below do the same.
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
        // The connection is stored and invalidation tracking is initialised before the user onOpen
        // callbacks run, so any query those callbacks issue sees a fully set-up database.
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
        // Clears full-text-search sync triggers before migrations alter the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs here; the migrated schema has already been checked by onValidateSchema before
      // this hook is called.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table check builds the expected TableInfo, reads the live layout with
        // TableInfo.read and compares the two. The first mismatch returns a failure whose message
        // shows both layouts, and Room raises it as an error. In each Column, the fourth argument
        // is the column's position in the primary key: 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(9);
        _columnsConversation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("chat_type", new TableInfo.Column("chat_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("is_notify", new TableInfo.Column("is_notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(db, "conversation");
        // For example, if a migration left avatar nullable, the two TableInfo objects differ and
        // the message names ConversationLocal with the expected and found layouts.
        if (!_infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(kx.data.chat.local.ConversationLocal).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsStickTopConversation = new HashMap<String, TableInfo.Column>(5);
        _columnsStickTopConversation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickTopConversation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickTopConversation.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for the two time columns, matching the columns that createAllTables
        // leaves without NOT NULL.
        _columnsStickTopConversation.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickTopConversation.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickTopConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickTopConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickTopConversation = new TableInfo("stick_top_conversation", _columnsStickTopConversation, _foreignKeysStickTopConversation, _indicesStickTopConversation);
        final TableInfo _existingStickTopConversation = TableInfo.read(db, "stick_top_conversation");
        if (!_infoStickTopConversation.equals(_existingStickTopConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "stick_top_conversation(kx.data.chat.local.StickTopConversation).\n"
                  + " Expected:\n" + _infoStickTopConversation + "\n"
                  + " Found:\n" + _existingStickTopConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickReplyMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsQuickReplyMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReplyMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReplyMessage.put("remote", new TableInfo.Column("remote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReplyMessage.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickReplyMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Each Index must match the CREATE INDEX statement in name, non-unique flag, column list
        // and ASC order, or this table fails validation.
        final HashSet<TableInfo.Index> _indicesQuickReplyMessage = new HashSet<TableInfo.Index>(2);
        _indicesQuickReplyMessage.add(new TableInfo.Index("index_quick_reply_message_remote", false, Arrays.asList("remote"), Arrays.asList("ASC")));
        _indicesQuickReplyMessage.add(new TableInfo.Index("index_quick_reply_message_deleted", false, Arrays.asList("deleted"), Arrays.asList("ASC")));
        final TableInfo _infoQuickReplyMessage = new TableInfo("quick_reply_message", _columnsQuickReplyMessage, _foreignKeysQuickReplyMessage, _indicesQuickReplyMessage);
        final TableInfo _existingQuickReplyMessage = TableInfo.read(db, "quick_reply_message");
        if (!_infoQuickReplyMessage.equals(_existingQuickReplyMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_reply_message(kx.data.chat.local.QuickReplyMessageLocal).\n"
                  + " Expected:\n" + _infoQuickReplyMessage + "\n"
                  + " Found:\n" + _existingQuickReplyMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(2);
        _columnsFriend.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // alias is the only nullable column of friend.
        _columnsFriend.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriend = new TableInfo("friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(db, "friend");
        if (!_infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "friend(kx.data.chat.local.FriendLocal).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // Reached only after all four tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c505ff1bfb3b222c7aca7cd7c24b9a50", "571cf81ae80f08362e106aa7d5f9cf8a");
    // Binds the open callback and the database name from config. The factory carried in config
    // picks the concrete SQLite helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty and only the four
    // base tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation", "stick_top_conversation", "quick_reply_message", "friend");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, since the
    // deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `stick_top_conversation`");
      _db.execSQL("DELETE FROM `quick_reply_message`");
      _db.execSQL("DELETE FROM `friend`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file,
      // and then VACUUM shrinks it. VACUUM cannot run inside a transaction, so it is skipped while
      // an outer transaction is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it declares, so Room can check that they
    // were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickTopConversationDao.class, StickTopConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickReplyMessageDao.class, QuickReplyMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendDao.class, FriendDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are returned
    // empty.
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
  public ConversationDao conversationDao() {
    // Double-checked locking: once the DAO exists, the volatile read avoids taking the lock. The
    // second check inside synchronized(this) stops two racing threads from each building one.
    // Every DAO getter below follows this pattern.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public StickTopConversationDao stickTopConversationDao() {
    if (_stickTopConversationDao != null) {
      return _stickTopConversationDao;
    } else {
      synchronized(this) {
        if(_stickTopConversationDao == null) {
          _stickTopConversationDao = new StickTopConversationDao_Impl(this);
        }
        return _stickTopConversationDao;
      }
    }
  }

  @Override
  public QuickReplyMessageDao quickReplyMessageDao() {
    if (_quickReplyMessageDao != null) {
      return _quickReplyMessageDao;
    } else {
      synchronized(this) {
        if(_quickReplyMessageDao == null) {
          _quickReplyMessageDao = new QuickReplyMessageDao_Impl(this);
        }
        return _quickReplyMessageDao;
      }
    }
  }

  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }
}
