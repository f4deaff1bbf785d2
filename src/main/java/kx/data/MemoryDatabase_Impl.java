/*
 * Sets up the schema of a Room database with six tables of cached lists and hands out one
 * data-access object per table. createOpenHelper passes a RoomOpenHelper delegate that creates the
 * tables on a fresh database, drops them on destructive migration, and compares each table's
 * columns as read from the database with the expected ones. The six table names appear in five
 * places that must agree: the CREATE and DROP statements, the validation blocks, the invalidation
 * tracker's list and the DELETE statements of clearAllTables. Each DAO getter builds its object
 * lazily, at most once per database instance, under the instance's own lock.
 */
package kx.data;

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

import kx.data.follow.local.FollowDao;
import kx.data.follow.local.FollowDao_Impl;
import kx.data.invest.local.InvestProductDao;
import kx.data.invest.local.InvestProductDao_Impl;
import kx.data.moment.local.ScheduleMomentDao;
import kx.data.moment.local.ScheduleMomentDao_Impl;
import kx.data.product.local.OwnProductDao;
import kx.data.product.local.OwnProductDao_Impl;
import kx.data.product.local.ProductDao;
import kx.data.product.local.ProductDao_Impl;
import kx.data.seek.local.SeekProductDao;
import kx.data.seek.local.SeekProductDao_Impl;

/**
 * In-memory Room database of the cached lists: follows, invest, schedule moments, own products, products and seek products.
 */
public final class MemoryDatabase_Impl extends MemoryDatabase {
  /**
   * Cached DAO for the follow table, null until followDao() first runs. It is volatile because the
   * getters read it outside the lock; without volatile another thread could see the reference
   * before the object's construction is visible to it.
   */
  private volatile FollowDao _followDao;

  /**
   * Cached DAO for invest_product, set once by investProductDao() under the instance lock and read
   * without the lock afterwards.
   */
  private volatile InvestProductDao _investProductDao;

  /**
   * Cached DAO for schedule_moment, filled by momentDao(); the getter name differs from the field
   * and type name, so search by type when tracing callers.
   */
  private volatile ScheduleMomentDao _scheduleMomentDao;

  /**
   * Cached DAO for own_product, filled lazily by ownProductDao() with the same double-checked
   * pattern as the others.
   */
  private volatile OwnProductDao _ownProductDao;

  /**
   * Cached DAO for product, filled lazily by productDao().
   */
  private volatile ProductDao _productDao;

  /**
   * Cached DAO for seek_product, filled lazily by seekProductDao().
   */
  private volatile SeekProductDao _seekProductDao;

  /**
   * Called by RoomDatabase while it is being set up; the returned helper is what getOpenHelper()
   * later returns, so clearAllTables and every DAO query go through it.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // The delegate's argument 1 is the schema version; raising it without a matching migration
    // makes Room take its destructive or failing path when an older database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only on a database that has no tables yet. Every statement uses IF NOT EXISTS, so
      // running it on a database that already has some of the tables leaves those tables as they
      // are, which validation would then have to accept.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // userId is the sole primary key, and only areaCode, areaName and createdTime accept null;
        // these flags must equal the ones listed for follow in onValidateSchema or validation
        // fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `follow` (`userId` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `areaCode` INTEGER, `areaName` TEXT, `avatar` TEXT NOT NULL, `isFollow` INTEGER NOT NULL, `isFollowMe` INTEGER NOT NULL, `categoryIds` TEXT NOT NULL, `categoryNames` TEXT NOT NULL, `channels` TEXT NOT NULL, `verified` INTEGER NOT NULL, `createdTime` INTEGER, PRIMARY KEY(`userId`))");
        // The category_id, category_code and category_name columns share one prefix and are all
        // nullable; an invest product row can therefore have no category at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invest_product` (`id` INTEGER NOT NULL, `areaCodes` TEXT, `areaNames` TEXT, `customerId` INTEGER NOT NULL, `name` TEXT NOT NULL, `introduction` TEXT, `minPrice` TEXT, `maxPrice` TEXT, `images` TEXT, `avatar` TEXT NOT NULL, `username` TEXT NOT NULL, `deliveryPlace` INTEGER NOT NULL, `specifications` TEXT NOT NULL, `needSecurityDeposit` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createdDate` INTEGER, `category_id` INTEGER, `category_code` TEXT, `category_name` TEXT, PRIMARY KEY(`id`))");
        // createTime, merchantId, merchantName, products, images, address and type are the
        // nullable columns here; every count and flag column is NOT NULL, so inserts must supply
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_moment` (`id` INTEGER NOT NULL, `address` TEXT, `commentCount` INTEGER NOT NULL, `content` TEXT NOT NULL, `viewCount` INTEGER NOT NULL, `createTime` INTEGER, `customerAvatar` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `username` TEXT NOT NULL, `images` TEXT, `isFav` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `merchantId` INTEGER, `merchantName` TEXT, `products` TEXT, `publishType` INTEGER NOT NULL, `autoSend` INTEGER NOT NULL, `type` TEXT, `times` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other product tables, nearly all columns here are NOT NULL;
        // temporary_end_time is the one nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `own_product` (`id` INTEGER NOT NULL, `areaCode` TEXT NOT NULL, `areaName` TEXT NOT NULL, `auditStatus` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `expiryMonth` INTEGER NOT NULL, `favoriteTimes` INTEGER NOT NULL, `images` TEXT NOT NULL, `moq` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isDamage` INTEGER NOT NULL, `isDeposit` INTEGER NOT NULL, `isSecurityDeposit` INTEGER NOT NULL, `orderTimes` INTEGER NOT NULL, `specifications` TEXT NOT NULL, `productionDate` INTEGER NOT NULL, `inventory` INTEGER NOT NULL, `price` TEXT NOT NULL, `temporary_end_time` INTEGER, `status` INTEGER NOT NULL, `salesCount` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, `viewTimes` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the TEXT column barcode rather than an integer id, so two rows with
        // the same barcode replace or conflict with each other depending on the DAO's insert
        // strategy. Columns with the prefixes to_address_, merchant_ and evaluate_ are kept flat
        // in this one table; the merchant_ columns id, name, logo and address are NOT NULL while
        // the to_address_ and evaluate_ ones all allow null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `images` TEXT, `price` TEXT, `inventory` INTEGER NOT NULL, `specifications` TEXT NOT NULL, `address` TEXT, `isTemporary` INTEGER NOT NULL, `remainDays` INTEGER, `isDeposit` INTEGER NOT NULL, `deposit` TEXT, `isSecurityDeposit` INTEGER NOT NULL, `securityDeposit` TEXT, `isDamage` INTEGER NOT NULL, `isRecommend` INTEGER NOT NULL, `avatar` TEXT, `username` TEXT, `userId` INTEGER, `deliveryType` TEXT NOT NULL, `moq` INTEGER NOT NULL, `productionDate` INTEGER, `expiryMonth` INTEGER NOT NULL, `description` TEXT, `isFav` INTEGER, `areaCode` TEXT, `areaName` TEXT, `isOnShelf` INTEGER NOT NULL, `createdDate` INTEGER, `evaluateCount` INTEGER NOT NULL, `category_id` INTEGER, `category_code` TEXT, `category_name` TEXT, `to_address_id` INTEGER, `to_address_address` TEXT, `to_address_areaCode` TEXT, `to_address_areaName` TEXT, `to_address_isDefault` INTEGER, `to_address_isMerchant` INTEGER, `to_address_name` TEXT, `to_address_phone` TEXT, `merchant_id` INTEGER NOT NULL, `merchant_name` TEXT NOT NULL, `merchant_business` TEXT, `merchant_logo` TEXT NOT NULL, `merchant_address` TEXT NOT NULL, `evaluate_id` INTEGER, `evaluate_barcode` TEXT, `evaluate_orderNo` TEXT, `evaluate_anonymous` INTEGER, `evaluate_message` TEXT, `evaluate_images` TEXT, `evaluate_createdDate` INTEGER, `evaluate_areaName` TEXT, `evaluate_returnedCustomer` INTEGER, `evaluate_score` INTEGER, `evaluate_isLike` INTEGER, `evaluate_likeCount` INTEGER, `evaluate_user_id` INTEGER, `evaluate_user_name` TEXT, `evaluate_user_avatar` TEXT, `evaluate_reply_id` INTEGER, `evaluate_reply_barcode` TEXT, `evaluate_reply_orderNo` TEXT, `evaluate_reply_message` TEXT, `evaluate_reply_createdDate` INTEGER, PRIMARY KEY(`barcode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seek_product` (`id` INTEGER NOT NULL, `areaNames` TEXT, `areaCodes` TEXT, `commentQuantity` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `merchantId` INTEGER, `avatar` TEXT NOT NULL, `username` TEXT NOT NULL, `deliveryPlace` INTEGER NOT NULL, `images` TEXT, `introduction` TEXT, `name` TEXT NOT NULL, `price` TEXT, `productSpecific` TEXT, `quantity` INTEGER NOT NULL, `viewQuantity` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createdDate` INTEGER, `category_id` INTEGER, `category_code` TEXT, `category_name` TEXT, PRIMARY KEY(`id`))");
        // Room keeps its own bookkeeping table next to the app tables; it is not in the DROP,
        // DELETE or tracker lists below, so clearing or dropping the data leaves it in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to RoomOpenHelper after the delegate; on
        // later opens the stored value is compared with that argument, so the two literals must
        // always change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '779a8f6fe5a17914decfd4bdabdcdbb3')");
      }

      // Called when Room discards the old schema instead of migrating; the six DROP statements
      // must cover every table created above, or a stale table would survive and fail validation
      // later.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `follow`");
        db.execSQL("DROP TABLE IF EXISTS `invest_product`");
        db.execSQL("DROP TABLE IF EXISTS `schedule_moment`");
        db.execSQL("DROP TABLE IF EXISTS `own_product`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `seek_product`");
        // The callback list is copied into a local before the null check, so the loop works on one
        // consistent reference even if the field changes meanwhile; a null list means no callbacks
        // were registered and nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database; it only forwards the event to each
      // registered callback, in registration order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database must be stored before the invalidation tracker is set up, because the
        // tracker's setup works on this same connection.
        mDatabase = db;
        // Sets up change tracking on this connection so that observers of the six tables listed in
        // createInvalidationTracker are told when those tables change; callbacks run after it, so
        // their own writes are already tracked.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration steps are applied to an existing database.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after migration, since no triggers or extra objects are recreated
      // here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the six tables one after another in a fixed order and returns at the first
      // mismatch, so the error message names only that table even if later ones are also wrong. A
      // result of true is returned only when all six match exactly.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column entry holds the name, declared type, not-null flag, position in the primary
        // key (0 means not part of it) and a default of null. For example userId is INTEGER, not
        // null, primary-key position 1, which matches `userId` INTEGER NOT NULL with PRIMARY
        // KEY(`userId`) in the CREATE statement. The map's initial capacity of 12 equals the
        // number of columns listed.
        final HashMap<String, TableInfo.Column> _columnsFollow = new HashMap<String, TableInfo.Column>(12);
        _columnsFollow.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("areaCode", new TableInfo.Column("areaCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("isFollowMe", new TableInfo.Column("isFollowMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("categoryNames", new TableInfo.Column("categoryNames", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("channels", new TableInfo.Column("channels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollow.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets are part of the expected shape: a follow table that has
        // gained an index or a foreign key would no longer compare equal and would fail
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollow = new TableInfo("follow", _columnsFollow, _foreignKeysFollow, _indicesFollow);
        // Reads the table's real shape from the database, so the comparison below is between what
        // the code expects and what is actually stored.
        final TableInfo _existingFollow = TableInfo.read(db, "follow");
        // TableInfo equality compares name, columns, foreign keys and indices; a single differing
        // nullability flag, type or primary-key position is enough to fail.
        if (!_infoFollow.equals(_existingFollow)) {
          // The message names the table and the entity class it maps to, then prints both shapes
          // so the differing column can be found by comparing the two dumps.
          return new RoomOpenHelper.ValidationResult(false, "follow(kx.data.follow.local.FollowLocal).\n"
                  + " Expected:\n" + _infoFollow + "\n"
                  + " Found:\n" + _existingFollow);
        }
        // Same check for invest_product with its 20 columns; id is primary-key position 1 and
        // customerId, name, avatar, username, deliveryPlace, specifications, needSecurityDeposit,
        // isFav and status are the not-null columns besides it.
        final HashMap<String, TableInfo.Column> _columnsInvestProduct = new HashMap<String, TableInfo.Column>(20);
        _columnsInvestProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("areaCodes", new TableInfo.Column("areaCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("areaNames", new TableInfo.Column("areaNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("minPrice", new TableInfo.Column("minPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("maxPrice", new TableInfo.Column("maxPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("deliveryPlace", new TableInfo.Column("deliveryPlace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("specifications", new TableInfo.Column("specifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("needSecurityDeposit", new TableInfo.Column("needSecurityDeposit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestProduct.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvestProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvestProduct = new HashSet<TableInfo.Index>(0);
        // Built from the column map and the two empty sets, this is the exact shape invest_product
        // must have; any extra column in the real table also makes equality fail.
        final TableInfo _infoInvestProduct = new TableInfo("invest_product", _columnsInvestProduct, _foreignKeysInvestProduct, _indicesInvestProduct);
        final TableInfo _existingInvestProduct = TableInfo.read(db, "invest_product");
        if (!_infoInvestProduct.equals(_existingInvestProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "invest_product(kx.data.invest.local.InvestProductLocal).\n"
                  + " Expected:\n" + _infoInvestProduct + "\n"
                  + " Found:\n" + _existingInvestProduct);
        }
        // Same check for schedule_moment; the capacity 21 matches its 21 columns, and id is the
        // only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsScheduleMoment = new HashMap<String, TableInfo.Column>(21);
        _columnsScheduleMoment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("customerAvatar", new TableInfo.Column("customerAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("merchantId", new TableInfo.Column("merchantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("publishType", new TableInfo.Column("publishType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("autoSend", new TableInfo.Column("autoSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("times", new TableInfo.Column("times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleMoment.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleMoment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleMoment = new HashSet<TableInfo.Index>(0);
        // Expected shape of schedule_moment, compared with the table read from the database just
        // below.
        final TableInfo _infoScheduleMoment = new TableInfo("schedule_moment", _columnsScheduleMoment, _foreignKeysScheduleMoment, _indicesScheduleMoment);
        final TableInfo _existingScheduleMoment = TableInfo.read(db, "schedule_moment");
        if (!_infoScheduleMoment.equals(_existingScheduleMoment)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_moment(kx.data.moment.local.ScheduleMomentLocal).\n"
                  + " Expected:\n" + _infoScheduleMoment + "\n"
                  + " Found:\n" + _existingScheduleMoment);
        }
        // Same check for own_product; its 24 entries mirror the CREATE statement, where only
        // temporary_end_time allows null.
        final HashMap<String, TableInfo.Column> _columnsOwnProduct = new HashMap<String, TableInfo.Column>(24);
        _columnsOwnProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("areaCode", new TableInfo.Column("areaCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("areaName", new TableInfo.Column("areaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("expiryMonth", new TableInfo.Column("expiryMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("favoriteTimes", new TableInfo.Column("favoriteTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("moq", new TableInfo.Column("moq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("isDamage", new TableInfo.Column("isDamage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("isDeposit", new TableInfo.Column("isDeposit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("isSecurityDeposit", new TableInfo.Column("isSecurityDeposit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("orderTimes", new TableInfo.Column("orderTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("specifications", new TableInfo.Column("specifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("productionDate", new TableInfo.Column("productionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("inventory", new TableInfo.Column("inventory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("temporary_end_time", new TableInfo.Column("temporary_end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("salesCount", new TableInfo.Column("salesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnProduct.put("viewTimes", new TableInfo.Column("viewTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnProduct = new HashSet<TableInfo.Index>(0);
        // Expected shape of own_product, compared with the stored table next.
        final TableInfo _infoOwnProduct = new TableInfo("own_product", _columnsOwnProduct, _foreignKeysOwnProduct, _indicesOwnProduct);
        final TableInfo _existingOwnProduct = TableInfo.read(db, "own_product");
        if (!_infoOwnProduct.equals(_existingOwnProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "own_product(kx.data.product.local.OwnProductLocal).\n"
                  + " Expected:\n" + _infoOwnProduct + "\n"
                  + " Found:\n" + _existingOwnProduct);
        }
        // The product table is the widest, with 65 columns and barcode as primary-key position 1;
        // keeping the column flags here in step with the long CREATE statement is what makes
        // validation pass.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(65);
        _columnsProduct.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("inventory", new TableInfo.Column("inventory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("specifications", new TableInfo.Column("specifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isTemporary", new TableInfo.Column("isTemporary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("remainDays", new TableInfo.Column("remainDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isDeposit", new TableInfo.Column("isDeposit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isSecurityDeposit", new TableInfo.Column("isSecurityDeposit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("securityDeposit", new TableInfo.Column("securityDeposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isDamage", new TableInfo.Column("isDamage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isRecommend", new TableInfo.Column("isRecommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("moq", new TableInfo.Column("moq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productionDate", new TableInfo.Column("productionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("expiryMonth", new TableInfo.Column("expiryMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isFav", new TableInfo.Column("isFav", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isOnShelf", new TableInfo.Column("isOnShelf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluateCount", new TableInfo.Column("evaluateCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_id", new TableInfo.Column("to_address_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_address", new TableInfo.Column("to_address_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_areaCode", new TableInfo.Column("to_address_areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_areaName", new TableInfo.Column("to_address_areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_isDefault", new TableInfo.Column("to_address_isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_isMerchant", new TableInfo.Column("to_address_isMerchant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_name", new TableInfo.Column("to_address_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("to_address_phone", new TableInfo.Column("to_address_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("merchant_business", new TableInfo.Column("merchant_business", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("merchant_logo", new TableInfo.Column("merchant_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("merchant_address", new TableInfo.Column("merchant_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_id", new TableInfo.Column("evaluate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_barcode", new TableInfo.Column("evaluate_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_orderNo", new TableInfo.Column("evaluate_orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_anonymous", new TableInfo.Column("evaluate_anonymous", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_message", new TableInfo.Column("evaluate_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_images", new TableInfo.Column("evaluate_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_createdDate", new TableInfo.Column("evaluate_createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_areaName", new TableInfo.Column("evaluate_areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_returnedCustomer", new TableInfo.Column("evaluate_returnedCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_score", new TableInfo.Column("evaluate_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_isLike", new TableInfo.Column("evaluate_isLike", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_likeCount", new TableInfo.Column("evaluate_likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_user_id", new TableInfo.Column("evaluate_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_user_name", new TableInfo.Column("evaluate_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_user_avatar", new TableInfo.Column("evaluate_user_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_reply_id", new TableInfo.Column("evaluate_reply_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_reply_barcode", new TableInfo.Column("evaluate_reply_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_reply_orderNo", new TableInfo.Column("evaluate_reply_orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_reply_message", new TableInfo.Column("evaluate_reply_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("evaluate_reply_createdDate", new TableInfo.Column("evaluate_reply_createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        // Expected shape of product; a mismatch in any of the 65 columns returns false with the
        // product table named.
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(kx.data.product.local.ProductLocal).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Same check for seek_product with 22 columns; id is the primary key and userId,
        // commentQuantity, avatar, username, deliveryPlace, name, quantity, viewQuantity, isFav
        // and status are the other not-null columns.
        final HashMap<String, TableInfo.Column> _columnsSeekProduct = new HashMap<String, TableInfo.Column>(22);
        _columnsSeekProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("areaNames", new TableInfo.Column("areaNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("areaCodes", new TableInfo.Column("areaCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("commentQuantity", new TableInfo.Column("commentQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("merchantId", new TableInfo.Column("merchantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("deliveryPlace", new TableInfo.Column("deliveryPlace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("productSpecific", new TableInfo.Column("productSpecific", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("viewQuantity", new TableInfo.Column("viewQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekProduct.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeekProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeekProduct = new HashSet<TableInfo.Index>(0);
        // Expected shape of seek_product, the last of the six tables checked.
        final TableInfo _infoSeekProduct = new TableInfo("seek_product", _columnsSeekProduct, _foreignKeysSeekProduct, _indicesSeekProduct);
        final TableInfo _existingSeekProduct = TableInfo.read(db, "seek_product");
        if (!_infoSeekProduct.equals(_existingSeekProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "seek_product(kx.data.seek.local.SeekProductLocal).\n"
                  + " Expected:\n" + _infoSeekProduct + "\n"
                  + " Found:\n" + _existingSeekProduct);
        }
        // Reached only when every one of the six tables compared equal; the null message is unused
        // for a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "779a8f6fe5a17914decfd4bdabdcdbb3", "000fce9a562d1a37e968b7e872b56461");
    // Builds the helper configuration from the context and name given in the Room configuration
    // and attaches the open callback, so creation, migration and validation all run through the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the Room configuration decides which SQLite implementation is used; this
    // class only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly the six tables listed, in the same order as they are created; a
   * table left out here would change without notifying observers of its queries.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "follow", "invest_product", "schedule_moment", "own_product", "product", "seek_product");
  }

  /**
   * Deletes every row of all six tables in one transaction, then reclaims space; the table
   * structure and the bookkeeping table stay in place.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and the VACUUM below can take
    // noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six DELETE statements run in one transaction, so either all tables are emptied or, on
      // failure, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `follow`");
      _db.execSQL("DELETE FROM `invest_product`");
      _db.execSQL("DELETE FROM `schedule_moment`");
      _db.execSQL("DELETE FROM `own_product`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `seek_product`");
      // Marks the transaction to be committed; if any DELETE throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a DELETE failed, so the database
      // is never left inside an open transaction.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions are written into the main file;
      // the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer one and this call was nested inside it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs; Room uses this to
   * check that all required converters were supplied when the database was built.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FollowDao.class, FollowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvestProductDao.class, InvestProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleMomentDao.class, ScheduleMomentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnProductDao.class, OwnProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeekProductDao.class, SeekProductDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: the schema declares no auto-migration specs.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so moving between schema versions depends on migrations registered
   * elsewhere or on the destructive path.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the first read avoids taking the lock once the DAO exists, and the
   * second check inside the lock makes sure only one FollowDao_Impl is created when two threads
   * call this at the same time.
   */
  @Override
  public FollowDao followDao() {
    if (_followDao != null) {
      return _followDao;
    } else {
      // Locks on the database instance itself, the same monitor every DAO getter uses, so the
      // first calls to different getters wait for each other.
      synchronized(this) {
        if(_followDao == null) {
          _followDao = new FollowDao_Impl(this);
        }
        // Returning from inside the lock still yields the one object stored in the field, whether
        // this thread or an earlier one created it.
        return _followDao;
      }
    }
  }

  /**
   * Same lazy, once-only creation as followDao, for the invest_product DAO.
   */
  @Override
  public InvestProductDao investProductDao() {
    if (_investProductDao != null) {
      return _investProductDao;
    } else {
      synchronized(this) {
        if(_investProductDao == null) {
          _investProductDao = new InvestProductDao_Impl(this);
        }
        return _investProductDao;
      }
    }
  }

  /**
   * Returns the schedule_moment DAO; only the getter's name differs from the pattern of the
   * others.
   */
  @Override
  public ScheduleMomentDao momentDao() {
    if (_scheduleMomentDao != null) {
      return _scheduleMomentDao;
    } else {
      synchronized(this) {
        if(_scheduleMomentDao == null) {
          _scheduleMomentDao = new ScheduleMomentDao_Impl(this);
        }
        return _scheduleMomentDao;
      }
    }
  }

  /**
   * Same once-only creation, for own_product.
   */
  @Override
  public OwnProductDao ownProductDao() {
    if (_ownProductDao != null) {
      return _ownProductDao;
    } else {
      synchronized(this) {
        if(_ownProductDao == null) {
          _ownProductDao = new OwnProductDao_Impl(this);
        }
        return _ownProductDao;
      }
    }
  }

  /**
   * Same once-only creation, for product.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Same once-only creation, for seek_product; like the others, the object lives as long as this
   * database instance.
   */
  @Override
  public SeekProductDao seekProductDao() {
    if (_seekProductDao != null) {
      return _seekProductDao;
    } else {
      synchronized(this) {
        if(_seekProductDao == null) {
          _seekProductDao = new SeekProductDao_Impl(this);
        }
        return _seekProductDao;
      }
    }
  }
}
