/*
 * Maps product records to and from one SQLite table named product, through Room, and exposes
 * suspend calls, paging sources and a flow over that table. Writes go either through one insertion
 * adapter that binds 65 columns in a fixed order, or through shared prepared statements that
 * delete or update by barcode or category code. Reads select whole rows and rebuild a ProductLocal
 * from them, including its nested category, delivery address, merchant, evaluation, evaluation
 * user and reply. The binding order in the insert and the column names in each reader must stay in
 * step with the table schema and with the ProductLocal constructor. All members share the one
 * RoomDatabase passed to the constructor.
 */
package kx.data.product.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kx.common.Amount;
import kx.data.RoomConverters;
import kx.data.user.local.UserAddressLocal;
import kx.model.DeliveryType;
import kx.model.MerchantSimple;
import kx.model.ProductCategory;
import kx.model.ProductEvaluate;
import kx.model.ProductEvaluateReply;
import kx.model.UserBasic;

/**
 * Implements ProductDao on top of a single RoomDatabase, with no state of its own besides that
 * database and the statements built from it. Each write runs inside its own transaction. Each read
 * gets a fresh query object, so separate calls never share bound arguments.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * The database that every adapter, shared statement, query, paging source and flow in this class
   * runs against. Transactions begun here and the table-change tracking used by paging and flows
   * both go through this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert-or-replace statement and binds every column of a ProductLocal into it.
   * Both insert and insertAll use it, so a change to the column list must be made in its query and
   * its bind method together.
   */
  private final EntityInsertionAdapter<ProductLocal> __insertionAdapterOfProductLocal;

  /**
   * Reusable compiled statement for deleting one barcode. It is acquired, bound and released on
   * each call, so it must be released in a finally block or later callers cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that deletes every row of one category code. It follows the same acquire
   * and release pattern as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCategorySource;

  /**
   * Reusable statement with no arguments that empties the whole product table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Reusable statement that writes the favourite flag for one barcode. Its two placeholders are
   * bound in SQL order, the flag first and the barcode second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFav;

  /**
   * Reusable statement that writes the on-shelf flag for one barcode. It uses the same
   * two-placeholder order as the favourite update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnShelf;

  /**
   * Only stores the database and builds the adapter and statement objects with their SQL text. No
   * statement is run here, so constructing the DAO does no database work.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's query and its bind method form one contract: placeholder N in the query is
    // filled by the bind call with index N. Adding, removing or reordering a column means
    // renumbering every later bind call.
    this.__insertionAdapterOfProductLocal = new EntityInsertionAdapter<ProductLocal>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a primary or
        // unique key and then write the new one. Because every column is written, re-inserting a
        // product also overwrites isFav and isOnShelf with whatever the new object holds. A
        // favourite set earlier through updateFav is lost unless the new object carries it too.
        // There are 65 placeholders: 29 plain product columns, then category (30 to 32), delivery
        // address (33 to 40), merchant (41 to 45) and evaluation with its user and reply (46 to
        // 65).
        return "INSERT OR REPLACE INTO `product` (`barcode`,`name`,`images`,`price`,`inventory`,`specifications`,`address`,`isTemporary`,`remainDays`,`isDeposit`,`deposit`,`isSecurityDeposit`,`securityDeposit`,`isDamage`,`isRecommend`,`avatar`,`username`,`userId`,`deliveryType`,`moq`,`productionDate`,`expiryMonth`,`description`,`isFav`,`areaCode`,`areaName`,`isOnShelf`,`createdDate`,`evaluateCount`,`category_id`,`category_code`,`category_name`,`to_address_id`,`to_address_address`,`to_address_areaCode`,`to_address_areaName`,`to_address_isDefault`,`to_address_isMerchant`,`to_address_name`,`to_address_phone`,`merchant_id`,`merchant_name`,`merchant_business`,`merchant_logo`,`merchant_address`,`evaluate_id`,`evaluate_barcode`,`evaluate_orderNo`,`evaluate_anonymous`,`evaluate_message`,`evaluate_images`,`evaluate_createdDate`,`evaluate_areaName`,`evaluate_returnedCustomer`,`evaluate_score`,`evaluate_isLike`,`evaluate_likeCount`,`evaluate_user_id`,`evaluate_user_name`,`evaluate_user_avatar`,`evaluate_reply_id`,`evaluate_reply_barcode`,`evaluate_reply_orderNo`,`evaluate_reply_message`,`evaluate_reply_createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductLocal value) {
        // Barcode and name are bound without a null check. Android's bindString rejects null, so
        // these getters are required to return a value.
        stmt.bindString(1, value.getBarcode());
        stmt.bindString(2, value.getName());
        // The image array is serialised to text by the shared converter, and a null result is
        // stored as SQL NULL. The readers below throw when this column converts back to null, so a
        // product saved with no images cannot be read back.
        final String _tmp = RoomConverters.INSTANCE.formStringArray(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Price is stored as the converter's text form of the Amount. On read a null conversion
        // throws, so every stored product needs a price the converter can turn back into an
        // Amount.
        final String _tmp_1 = RoomConverters.INSTANCE.amount(value.getPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Inventory is a primitive int and is always bound, so it can never be NULL in this
        // column.
        stmt.bindLong(5, value.getInventory());
        stmt.bindString(6, value.getSpecifications());
        final String _tmp_2 = RoomConverters.INSTANCE.formStringArray(value.getAddress());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. For
        // example, a temporary product stores 1 here, and the readers turn any non-zero value back
        // into true.
        final int _tmp_3 = value.isTemporary() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        // Remaining days is a nullable Integer. Null is kept as SQL NULL rather than 0, and the
        // readers restore it as null, so "no value" and "zero days" stay distinct.
        if (value.getRemainDays() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRemainDays());
        }
        final int _tmp_4 = value.isDeposit() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // Deposit and security deposit go through the same amount converter as price. Unlike
        // price, the readers accept a null result for them, so these two may be absent.
        final String _tmp_5 = RoomConverters.INSTANCE.amount(value.getDeposit());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final int _tmp_6 = value.isSecurityDeposit() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final String _tmp_7 = RoomConverters.INSTANCE.amount(value.getSecurityDeposit());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final int _tmp_8 = value.isDamage() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isRecommend() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        // Avatar, username and user id are optional. Each is written as NULL when missing and read
        // back as null, not as an empty string or zero.
        if (value.getAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAvatar());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUsername());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUserId());
        }
        // The delivery type is stored by constant name through the private switch at the end of
        // the class. A null delivery type or a constant the switch does not list throws before
        // anything is written.
        final String _tmp_10 = __DeliveryType_enumToString(value.getDeliveryType());
        stmt.bindString(19, _tmp_10);
        stmt.bindLong(20, value.getMoq());
        // Dates are stored as the converter's Long timestamp. A null production date stays NULL,
        // and the readers turn it back into a null Date without throwing.
        final Long _tmp_11 = RoomConverters.INSTANCE.dateToTimestamp(value.getProductionDate());
        if (_tmp_11 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_11);
        }
        stmt.bindLong(22, value.getExpiryMonth());
        if (value.getDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDescription());
        }
        // isFav is a three-state Boolean. Null is stored as NULL, true as 1 and false as 0, so the
        // readers can tell "unknown" from "not a favourite". Example: a product never marked keeps
        // NULL in column 24 and reads back as null.
        final Integer _tmp_12;
        if (value.isFav() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.isFav() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_12);
        }
        // Area code and area name arrays may convert to null and are then stored as NULL. The
        // readers accept null here, unlike images, address and merchant business.
        final String _tmp_13 = RoomConverters.INSTANCE.formStringArray(value.getAreaCode());
        if (_tmp_13 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_13);
        }
        final String _tmp_14 = RoomConverters.INSTANCE.formStringArray(value.getAreaName());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final int _tmp_15 = value.isOnShelf() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        // Created date may be absent and is stored as NULL in that case. Column 29, evaluate
        // count, right after it is a primitive int and is always bound.
        final Long _tmp_16 = RoomConverters.INSTANCE.dateToTimestamp(value.getCreatedDate());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_16);
        }
        stmt.bindLong(29, value.getEvaluateCount());
        // The category is flattened into three category_ columns. A null category writes NULL into
        // all three, which is the exact state the readers treat as "no category". A non-null
        // category binds its code and name with bindString, so both must be non-null.
        final ProductCategory _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(30, _tmpCategory.getId());
          stmt.bindString(31, _tmpCategory.getCode());
          stmt.bindString(32, _tmpCategory.getName());
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The delivery address occupies eight to_address_ columns. When it is null all eight are
        // NULL, so the readers rebuild no address. When it is present, every string field is bound
        // directly and must be non-null.
        final UserAddressLocal _tmpToAddress = value.getToAddress();
        if (_tmpToAddress != null) {
          stmt.bindLong(33, _tmpToAddress.getId());
          stmt.bindString(34, _tmpToAddress.getAddress());
          stmt.bindString(35, _tmpToAddress.getAreaCode());
          stmt.bindString(36, _tmpToAddress.getAreaName());
          final int _tmp_17 = _tmpToAddress.isDefault() ? 1 : 0;
          stmt.bindLong(37, _tmp_17);
          final int _tmp_18 = _tmpToAddress.isMerchant() ? 1 : 0;
          stmt.bindLong(38, _tmp_18);
          stmt.bindString(39, _tmpToAddress.getName());
          stmt.bindString(40, _tmpToAddress.getPhone());
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The merchant is read and bound without a null check. A product without a merchant
        // therefore cannot be inserted, and the merchant_ columns are never all NULL for rows
        // written here.
        final MerchantSimple _tmpMerchant = value.getMerchant();
        stmt.bindLong(41, _tmpMerchant.getId());
        stmt.bindString(42, _tmpMerchant.getName());
        // Merchant business may convert to null and is then written as NULL. The readers throw
        // when that column converts back to null, so in practice a readable row needs a business
        // value.
        final String _tmp_19 = RoomConverters.INSTANCE.formStringArray(_tmpMerchant.getBusiness());
        if (_tmp_19 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_19);
        }
        stmt.bindString(44, _tmpMerchant.getLogo());
        stmt.bindString(45, _tmpMerchant.getAddress());
        // The evaluation and its nested user and reply fill the 20 columns from 46 to 65. Whether
        // any of those columns is non-null is what the readers use to decide if an evaluation
        // exists. An evaluation that is present writes at least its id, barcode and order number,
        // so it is never mistaken for an absent one.
        final ProductEvaluate _tmpEvaluate = value.getEvaluate();
        if (_tmpEvaluate != null) {
          stmt.bindLong(46, _tmpEvaluate.getId());
          stmt.bindString(47, _tmpEvaluate.getBarcode());
          stmt.bindString(48, _tmpEvaluate.getOrderNo());
          // The anonymous, returned-customer and like flags are stored as 1 or 0, the same way as
          // the product-level booleans.
          final int _tmp_20 = _tmpEvaluate.getAnonymous() ? 1 : 0;
          stmt.bindLong(49, _tmp_20);
          if (_tmpEvaluate.getMessage() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpEvaluate.getMessage());
          }
          // Evaluation images are a List, not an array, so they use formStringList. The readers
          // turn the text back with toStringList and throw if that gives null.
          final String _tmp_21 = RoomConverters.INSTANCE.formStringList(_tmpEvaluate.getImages());
          if (_tmp_21 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_21);
          }
          // The evaluation date is nullable when written. The readers, however, throw if it
          // converts back to null, so a stored evaluation needs a created date.
          final Long _tmp_22 = RoomConverters.INSTANCE.dateToTimestamp(_tmpEvaluate.getCreatedDate());
          if (_tmp_22 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindLong(52, _tmp_22);
          }
          if (_tmpEvaluate.getAreaName() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpEvaluate.getAreaName());
          }
          final int _tmp_23 = _tmpEvaluate.getReturnedCustomer() ? 1 : 0;
          stmt.bindLong(54, _tmp_23);
          stmt.bindLong(55, _tmpEvaluate.getScore());
          final int _tmp_24 = _tmpEvaluate.isLike() ? 1 : 0;
          stmt.bindLong(56, _tmp_24);
          stmt.bindLong(57, _tmpEvaluate.getLikeCount());
          // The evaluation's user is bound without a null check. Any evaluation handed to insert
          // must therefore carry a user.
          final UserBasic _tmpUser = _tmpEvaluate.getUser();
          stmt.bindLong(58, _tmpUser.getId());
          stmt.bindString(59, _tmpUser.getName());
          stmt.bindString(60, _tmpUser.getAvatar());
          // The reply is optional inside an evaluation. When it is null, columns 61 to 65 are
          // NULL, and the readers build the evaluation without a reply.
          final ProductEvaluateReply _tmpReply = _tmpEvaluate.getReply();
          if (_tmpReply != null) {
            stmt.bindLong(61, _tmpReply.getId());
            stmt.bindString(62, _tmpReply.getBarcode());
            stmt.bindString(63, _tmpReply.getOrderNo());
            stmt.bindString(64, _tmpReply.getMessage());
            final Long _tmp_25 = RoomConverters.INSTANCE.dateToTimestamp(_tmpReply.getCreatedDate());
            if (_tmp_25 == null) {
              // A reply date that converts to null is written as NULL. Any row where the other
              // reply columns are set will then throw on read, because the readers require a reply
              // date.
              stmt.bindNull(65);
            } else {
              stmt.bindLong(65, _tmp_25);
            }
          } else {
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
          }
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
      }
    };
    // Matches on barcode only. If no row has that barcode the delete changes nothing and reports
    // no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from product where barcode = ?";
        return _query;
      }
    };
    // Compares category_code with =, so rows whose category was null, and whose category_code is
    // therefore NULL, never match. Those rows are not removed by this statement.
    this.__preparedStmtOfClearCategorySource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product where  category_code = ?";
        return _query;
      }
    };
    // Removes every product row regardless of category or state.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
    // The flag is bound as 0 or 1 through this statement, so it can move a NULL isFav to a
    // definite value but can never set it back to NULL.
    this.__preparedStmtOfUpdateFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update product set isFav = ? where barcode = ?";
        return _query;
      }
    };
    // Changes only isOnShelf. Other columns of the row, and rows with other barcodes, are left as
    // they were.
    this.__preparedStmtOfUpdateOnShelf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update product set isOnShelf = ? where barcode = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either every product is stored or, if any bind or
   * insert throws, none are. An empty list runs an empty transaction and writes nothing.
   */
  @Override
  public Object insertAll(final List<ProductLocal> products,
      Continuation<? super Unit> continuation) {
    // The second argument, true, asks Room to run the callable on its transaction executor. The
    // callable still opens the transaction itself, so the begin and end calls below are what make
    // the batch atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Standard Room transaction shape. setTransactionSuccessful is reached only when the
        // insert returns normally. endTransaction in finally then commits, or rolls back if an
        // exception skipped the success mark.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductLocal.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ProductLocal product, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductLocal.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String barcode, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally releases it even if beginTransaction or the delete throws, so the next caller is
        // not blocked from reusing it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, barcode);
        // Two nested try blocks keep cleanup in reverse order of setup. The transaction ends
        // first, and only then is the statement released.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearCategorySource(final String categoryCode,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategorySource.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, categoryCode);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCategorySource.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFav(final String barcode, final boolean isFav,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFav.acquire();
        int _argIndex = 1;
        // The boolean is converted to 1 or 0 here, matching the encoding the insert adapter uses,
        // so the readers treat the result the same way.
        final int _tmp = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, barcode);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFav.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOnShelf(final String barcode, final boolean isOnShelf,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnShelf.acquire();
        int _argIndex = 1;
        final int _tmp = isOnShelf ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, barcode);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOnShelf.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, ProductLocal> pagingSource() {
    final String _sql = "SELECT * FROM product";
    // The query takes no arguments. Its bind count of 0 must match the number of placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page. It watches the
    // product table and invalidates itself when that table changes, which is why the table name is
    // passed in.
    return new LimitOffsetPagingSource<ProductLocal>(_statement, __db, "product") {
      @Override
      protected List<ProductLocal> convertRows(final Cursor cursor) {
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(cursor, "inventory");
        final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(cursor, "specifications");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(cursor, "isTemporary");
        final int _cursorIndexOfRemainDays = CursorUtil.getColumnIndexOrThrow(cursor, "remainDays");
        final int _cursorIndexOfIsDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "isDeposit");
        final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
        final int _cursorIndexOfIsSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "isSecurityDeposit");
        final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "securityDeposit");
        final int _cursorIndexOfIsDamage = CursorUtil.getColumnIndexOrThrow(cursor, "isDamage");
        final int _cursorIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(cursor, "isRecommend");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryType");
        final int _cursorIndexOfMoq = CursorUtil.getColumnIndexOrThrow(cursor, "moq");
        final int _cursorIndexOfProductionDate = CursorUtil.getColumnIndexOrThrow(cursor, "productionDate");
        final int _cursorIndexOfExpiryMonth = CursorUtil.getColumnIndexOrThrow(cursor, "expiryMonth");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "areaCode");
        final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
        final int _cursorIndexOfIsOnShelf = CursorUtil.getColumnIndexOrThrow(cursor, "isOnShelf");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        final int _cursorIndexOfEvaluateCount = CursorUtil.getColumnIndexOrThrow(cursor, "evaluateCount");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "category_code");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_id");
        final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_address");
        final int _cursorIndexOfAreaCode_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_areaCode");
        final int _cursorIndexOfAreaName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_areaName");
        final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_isDefault");
        final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_isMerchant");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_phone");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_id");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_name");
        final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_business");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_logo");
        final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_address");
        final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_id");
        final int _cursorIndexOfBarcode_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_barcode");
        final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_orderNo");
        final int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_anonymous");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_message");
        final int _cursorIndexOfImages_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_images");
        final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_createdDate");
        final int _cursorIndexOfAreaName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_areaName");
        final int _cursorIndexOfReturnedCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_returnedCustomer");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_score");
        final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_isLike");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_likeCount");
        final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_user_id");
        final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_user_name");
        final int _cursorIndexOfAvatar_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_user_avatar");
        final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_id");
        final int _cursorIndexOfBarcode_2 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_barcode");
        final int _cursorIndexOfOrderNo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_orderNo");
        final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_message");
        final int _cursorIndexOfCreatedDate_2 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_createdDate");
        // The list is pre-sized to the number of rows in this page's cursor. The loop then appends
        // one product per row, in cursor order.
        final List<ProductLocal> _result = new ArrayList<ProductLocal>(cursor.getCount());
        // The cursor starts before its first row. moveToNext both advances it and ends the loop
        // after the last row, so an empty page returns an empty list.
        while(cursor.moveToNext()) {
          final ProductLocal _item;
          final String _tmpBarcode;
          _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String[] _tmpImages;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfImages)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfImages);
          }
          // Images are required. A NULL column, or text the converter turns into null, aborts the
          // whole page with IllegalStateException instead of producing a product with no images.
          final String[] _tmp_1 = RoomConverters.INSTANCE.toStringArray(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
          } else {
            _tmpImages = _tmp_1;
          }
          final Amount _tmpPrice;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfPrice)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfPrice);
          }
          // Price is required in the same way. One row whose price cannot be converted makes the
          // whole page fail to load.
          final Amount _tmp_3 = RoomConverters.INSTANCE.amount(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'kx.common.Amount', but it was NULL.");
          } else {
            _tmpPrice = _tmp_3;
          }
          final int _tmpInventory;
          _tmpInventory = cursor.getInt(_cursorIndexOfInventory);
          final String _tmpSpecifications;
          _tmpSpecifications = cursor.getString(_cursorIndexOfSpecifications);
          final String[] _tmpAddress;
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfAddress);
          }
          final String[] _tmp_5 = RoomConverters.INSTANCE.toStringArray(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
          } else {
            _tmpAddress = _tmp_5;
          }
          final boolean _tmpIsTemporary;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfIsTemporary);
          // Any non-zero stored value counts as true. Example: 1 gives true, 0 gives false.
          _tmpIsTemporary = _tmp_6 != 0;
          final Integer _tmpRemainDays;
          if (cursor.isNull(_cursorIndexOfRemainDays)) {
            _tmpRemainDays = null;
          } else {
            _tmpRemainDays = cursor.getInt(_cursorIndexOfRemainDays);
          }
          final boolean _tmpIsDeposit;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsDeposit);
          _tmpIsDeposit = _tmp_7 != 0;
          final Amount _tmpDeposit;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfDeposit)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfDeposit);
          }
          // Deposit is optional, so a null conversion simply leaves it null with no exception.
          _tmpDeposit = RoomConverters.INSTANCE.amount(_tmp_8);
          final boolean _tmpIsSecurityDeposit;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsSecurityDeposit);
          _tmpIsSecurityDeposit = _tmp_9 != 0;
          final Amount _tmpSecurityDeposit;
          final String _tmp_10;
          if (cursor.isNull(_cursorIndexOfSecurityDeposit)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getString(_cursorIndexOfSecurityDeposit);
          }
          _tmpSecurityDeposit = RoomConverters.INSTANCE.amount(_tmp_10);
          final boolean _tmpIsDamage;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfIsDamage);
          _tmpIsDamage = _tmp_11 != 0;
          final boolean _tmpIsRecommend;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsRecommend);
          _tmpIsRecommend = _tmp_12 != 0;
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpUsername;
          if (cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          }
          final Integer _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          }
          final DeliveryType _tmpDeliveryType;
          final String _tmp_13;
          _tmp_13 = cursor.getString(_cursorIndexOfDeliveryType);
          // The stored name is turned back into a DeliveryType by exact, case-sensitive match. Any
          // other text, such as a lowercase variant, throws IllegalArgumentException and fails the
          // page.
          _tmpDeliveryType = __DeliveryType_stringToEnum(_tmp_13);
          final int _tmpMoq;
          _tmpMoq = cursor.getInt(_cursorIndexOfMoq);
          final Date _tmpProductionDate;
          final Long _tmp_14;
          if (cursor.isNull(_cursorIndexOfProductionDate)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getLong(_cursorIndexOfProductionDate);
          }
          _tmpProductionDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_14);
          final int _tmpExpiryMonth;
          _tmpExpiryMonth = cursor.getInt(_cursorIndexOfExpiryMonth);
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          // Two steps keep isFav three-state. NULL gives null, 0 gives false, and any other number
          // gives true.
          final Boolean _tmpIsFav;
          final Integer _tmp_15;
          if (cursor.isNull(_cursorIndexOfIsFav)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = cursor.getInt(_cursorIndexOfIsFav);
          }
          if (_tmp_15 == null) {
            _tmpIsFav = null;
          } else {
            _tmpIsFav = _tmp_15 != 0;
          }
          final String[] _tmpAreaCode;
          final String _tmp_16;
          if (cursor.isNull(_cursorIndexOfAreaCode)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = cursor.getString(_cursorIndexOfAreaCode);
          }
          // Area code and area name allow a null conversion, so rows without areas still load.
          _tmpAreaCode = RoomConverters.INSTANCE.toStringArray(_tmp_16);
          final String[] _tmpAreaName;
          final String _tmp_17;
          if (cursor.isNull(_cursorIndexOfAreaName)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = cursor.getString(_cursorIndexOfAreaName);
          }
          _tmpAreaName = RoomConverters.INSTANCE.toStringArray(_tmp_17);
          final boolean _tmpIsOnShelf;
          final int _tmp_18;
          _tmp_18 = cursor.getInt(_cursorIndexOfIsOnShelf);
          _tmpIsOnShelf = _tmp_18 != 0;
          final Date _tmpCreatedDate;
          final Long _tmp_19;
          if (cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_19);
          final int _tmpEvaluateCount;
          _tmpEvaluateCount = cursor.getInt(_cursorIndexOfEvaluateCount);
          final ProductCategory _tmpCategory;
          // The category is rebuilt only if at least one of its three columns is non-null.
          // Example: id 3 with code and name present builds ProductCategory(3, code, name). All
          // three NULL, the state the insert writes for a null category, gives a null category.
          if ( ! (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCode) && cursor.isNull(_cursorIndexOfName_1)) ) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = cursor.getString(_cursorIndexOfCode);
            final String _tmpName_1;
            _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
            _tmpCategory = new ProductCategory(_tmpId,_tmpCode,_tmpName_1);
          } else {
            _tmpCategory = null;
          }
          final UserAddressLocal _tmpToAddress;
          // The delivery address follows the same rule over its eight columns. A single non-null
          // column is enough to make the reader build a UserAddressLocal.
          if (! (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfAddress_1) && cursor.isNull(_cursorIndexOfAreaCode_1) && cursor.isNull(_cursorIndexOfAreaName_1) && cursor.isNull(_cursorIndexOfDefault) && cursor.isNull(_cursorIndexOfMerchant) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfPhone)) ) {
            final int _tmpId_1;
            _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
            final String _tmpAddress_1;
            _tmpAddress_1 = cursor.getString(_cursorIndexOfAddress_1);
            final String _tmpAreaCode_1;
            _tmpAreaCode_1 = cursor.getString(_cursorIndexOfAreaCode_1);
            final String _tmpAreaName_1;
            _tmpAreaName_1 = cursor.getString(_cursorIndexOfAreaName_1);
            final boolean _tmpIsDefault;
            final int _tmp_20;
            _tmp_20 = cursor.getInt(_cursorIndexOfDefault);
            _tmpIsDefault = _tmp_20 != 0;
            final boolean _tmpIsMerchant;
            final int _tmp_21;
            _tmp_21 = cursor.getInt(_cursorIndexOfMerchant);
            _tmpIsMerchant = _tmp_21 != 0;
            final String _tmpName_2;
            _tmpName_2 = cursor.getString(_cursorIndexOfName_2);
            final String _tmpPhone;
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
            _tmpToAddress = new UserAddressLocal(_tmpId_1,_tmpAddress_1,_tmpAreaCode_1,_tmpAreaName_1,_tmpIsDefault,_tmpIsMerchant,_tmpName_2,_tmpPhone);
          } else {
            _tmpToAddress = null;
          }
          // The merchant is built unconditionally, without the all-null check used for the
          // optional nested objects. This matches the insert, which always writes merchant
          // columns.
          final MerchantSimple _tmpMerchant;
          final int _tmpId_2;
          _tmpId_2 = cursor.getInt(_cursorIndexOfId_2);
          final String _tmpName_3;
          _tmpName_3 = cursor.getString(_cursorIndexOfName_3);
          final String[] _tmpBusiness;
          final String _tmp_22;
          if (cursor.isNull(_cursorIndexOfBusiness)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = cursor.getString(_cursorIndexOfBusiness);
          }
          // Merchant business is required on read. A null conversion throws, even though the
          // insert is allowed to write NULL into this column.
          final String[] _tmp_23 = RoomConverters.INSTANCE.toStringArray(_tmp_22);
          if (_tmp_23 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
          } else {
            _tmpBusiness = _tmp_23;
          }
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpAddress_2;
          _tmpAddress_2 = cursor.getString(_cursorIndexOfAddress_2);
          _tmpMerchant = new MerchantSimple(_tmpId_2,_tmpName_3,_tmpBusiness,_tmpLogo,_tmpAddress_2);
          final ProductEvaluate _tmpEvaluate;
          // The evaluation check spans all 20 columns, including the user and reply columns. So a
          // row with only reply columns set still builds an evaluation, with whatever the
          // evaluation's own columns hold.
          if (! (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfBarcode_1) && cursor.isNull(_cursorIndexOfOrderNo) && cursor.isNull(_cursorIndexOfAnonymous) && cursor.isNull(_cursorIndexOfMessage) && cursor.isNull(_cursorIndexOfImages_1) && cursor.isNull(_cursorIndexOfCreatedDate_1) && cursor.isNull(_cursorIndexOfAreaName_2) && cursor.isNull(_cursorIndexOfReturnedCustomer) && cursor.isNull(_cursorIndexOfScore) && cursor.isNull(_cursorIndexOfIsLike) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_4) && cursor.isNull(_cursorIndexOfAvatar_1) && cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfBarcode_2) && cursor.isNull(_cursorIndexOfOrderNo_1) && cursor.isNull(_cursorIndexOfMessage_1) && cursor.isNull(_cursorIndexOfCreatedDate_2)) ) {
            final long _tmpId_3;
            // The evaluation id is read as a long, while the category, address, merchant and user
            // ids are read as int.
            _tmpId_3 = cursor.getLong(_cursorIndexOfId_3);
            final String _tmpBarcode_1;
            _tmpBarcode_1 = cursor.getString(_cursorIndexOfBarcode_1);
            final String _tmpOrderNo;
            _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
            final boolean _tmpAnonymous;
            final int _tmp_24;
            _tmp_24 = cursor.getInt(_cursorIndexOfAnonymous);
            _tmpAnonymous = _tmp_24 != 0;
            final String _tmpMessage;
            if (cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
            }
            final List<String> _tmpImages_1;
            final String _tmp_25;
            if (cursor.isNull(_cursorIndexOfImages_1)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = cursor.getString(_cursorIndexOfImages_1);
            }
            // Evaluation images are required once an evaluation exists. A null conversion throws
            // IllegalStateException.
            final List<String> _tmp_26 = RoomConverters.INSTANCE.toStringList(_tmp_25);
            if (_tmp_26 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpImages_1 = _tmp_26;
            }
            final Date _tmpCreatedDate_1;
            final Long _tmp_27;
            if (cursor.isNull(_cursorIndexOfCreatedDate_1)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = cursor.getLong(_cursorIndexOfCreatedDate_1);
            }
            // The evaluation's created date is required on read. A NULL timestamp in an otherwise
            // present evaluation throws.
            final Date _tmp_28 = RoomConverters.INSTANCE.fromTimestamp(_tmp_27);
            if (_tmp_28 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedDate_1 = _tmp_28;
            }
            final String _tmpAreaName_2;
            if (cursor.isNull(_cursorIndexOfAreaName_2)) {
              _tmpAreaName_2 = null;
            } else {
              _tmpAreaName_2 = cursor.getString(_cursorIndexOfAreaName_2);
            }
            final boolean _tmpReturnedCustomer;
            final int _tmp_29;
            _tmp_29 = cursor.getInt(_cursorIndexOfReturnedCustomer);
            _tmpReturnedCustomer = _tmp_29 != 0;
            final int _tmpScore;
            _tmpScore = cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpIsLike;
            final int _tmp_30;
            _tmp_30 = cursor.getInt(_cursorIndexOfIsLike);
            _tmpIsLike = _tmp_30 != 0;
            final int _tmpLikeCount;
            _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
            final UserBasic _tmpUser;
            final int _tmpId_4;
            _tmpId_4 = cursor.getInt(_cursorIndexOfId_4);
            final String _tmpName_4;
            _tmpName_4 = cursor.getString(_cursorIndexOfName_4);
            final String _tmpAvatar_1;
            _tmpAvatar_1 = cursor.getString(_cursorIndexOfAvatar_1);
            // The user is built without its own null check, from the three evaluate_user_ columns.
            // It exists whenever the evaluation does.
            _tmpUser = new UserBasic(_tmpId_4,_tmpName_4,_tmpAvatar_1);
            final ProductEvaluateReply _tmpReply;
            // The reply is built only if one of its five columns is non-null. When all five are
            // NULL the evaluation gets a null reply.
            if (! (cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfBarcode_2) && cursor.isNull(_cursorIndexOfOrderNo_1) && cursor.isNull(_cursorIndexOfMessage_1) && cursor.isNull(_cursorIndexOfCreatedDate_2)) ) {
              final long _tmpId_5;
              _tmpId_5 = cursor.getLong(_cursorIndexOfId_5);
              final String _tmpBarcode_2;
              _tmpBarcode_2 = cursor.getString(_cursorIndexOfBarcode_2);
              final String _tmpOrderNo_1;
              _tmpOrderNo_1 = cursor.getString(_cursorIndexOfOrderNo_1);
              final String _tmpMessage_1;
              _tmpMessage_1 = cursor.getString(_cursorIndexOfMessage_1);
              final Date _tmpCreatedDate_2;
              final Long _tmp_31;
              if (cursor.isNull(_cursorIndexOfCreatedDate_2)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = cursor.getLong(_cursorIndexOfCreatedDate_2);
              }
              // A reply that exists must have a created date. A null conversion throws and aborts
              // the page.
              final Date _tmp_32 = RoomConverters.INSTANCE.fromTimestamp(_tmp_31);
              if (_tmp_32 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpCreatedDate_2 = _tmp_32;
              }
              _tmpReply = new ProductEvaluateReply(_tmpId_5,_tmpBarcode_2,_tmpOrderNo_1,_tmpMessage_1,_tmpCreatedDate_2);
            } else {
              _tmpReply = null;
            }
            _tmpEvaluate = new ProductEvaluate(_tmpId_3,_tmpBarcode_1,_tmpOrderNo,_tmpAnonymous,_tmpMessage,_tmpImages_1,_tmpCreatedDate_1,_tmpAreaName_2,_tmpUser,_tmpReturnedCustomer,_tmpReply,_tmpScore,_tmpIsLike,_tmpLikeCount);
          } else {
            _tmpEvaluate = null;
          }
          // The constructor order differs from the table's column order. For example, category is
          // the second argument and the merchant comes after isOnShelf. Arguments must follow the
          // ProductLocal constructor, not the column list.
          _item = new ProductLocal(_tmpBarcode,_tmpCategory,_tmpName,_tmpImages,_tmpPrice,_tmpInventory,_tmpSpecifications,_tmpAddress,_tmpIsTemporary,_tmpRemainDays,_tmpIsDeposit,_tmpDeposit,_tmpIsSecurityDeposit,_tmpSecurityDeposit,_tmpIsDamage,_tmpIsRecommend,_tmpAvatar,_tmpUsername,_tmpUserId,_tmpDeliveryType,_tmpMoq,_tmpProductionDate,_tmpExpiryMonth,_tmpDescription,_tmpToAddress,_tmpIsFav,_tmpAreaCode,_tmpAreaName,_tmpIsOnShelf,_tmpMerchant,_tmpCreatedDate,_tmpEvaluateCount,_tmpEvaluate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, ProductLocal> pagingSourceByCategory(final String categoryCode) {
    final String _sql = "SELECT * FROM product WHERE category_code = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category code is bound once, when the source is created. Every page load reuses that
    // bound query, so a different category needs a new paging source.
    _statement.bindString(_argIndex, categoryCode);
    return new LimitOffsetPagingSource<ProductLocal>(_statement, __db, "product") {
      @Override
      protected List<ProductLocal> convertRows(final Cursor cursor) {
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(cursor, "inventory");
        final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(cursor, "specifications");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(cursor, "isTemporary");
        final int _cursorIndexOfRemainDays = CursorUtil.getColumnIndexOrThrow(cursor, "remainDays");
        final int _cursorIndexOfIsDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "isDeposit");
        final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
        final int _cursorIndexOfIsSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "isSecurityDeposit");
        final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "securityDeposit");
        final int _cursorIndexOfIsDamage = CursorUtil.getColumnIndexOrThrow(cursor, "isDamage");
        final int _cursorIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(cursor, "isRecommend");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryType");
        final int _cursorIndexOfMoq = CursorUtil.getColumnIndexOrThrow(cursor, "moq");
        final int _cursorIndexOfProductionDate = CursorUtil.getColumnIndexOrThrow(cursor, "productionDate");
        final int _cursorIndexOfExpiryMonth = CursorUtil.getColumnIndexOrThrow(cursor, "expiryMonth");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "areaCode");
        final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
        final int _cursorIndexOfIsOnShelf = CursorUtil.getColumnIndexOrThrow(cursor, "isOnShelf");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        final int _cursorIndexOfEvaluateCount = CursorUtil.getColumnIndexOrThrow(cursor, "evaluateCount");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "category_code");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_id");
        final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_address");
        final int _cursorIndexOfAreaCode_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_areaCode");
        final int _cursorIndexOfAreaName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_areaName");
        final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_isDefault");
        final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_isMerchant");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "to_address_phone");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_id");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_name");
        final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_business");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_logo");
        final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_address");
        final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_id");
        final int _cursorIndexOfBarcode_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_barcode");
        final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_orderNo");
        final int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_anonymous");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_message");
        final int _cursorIndexOfImages_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_images");
        final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_createdDate");
        final int _cursorIndexOfAreaName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_areaName");
        final int _cursorIndexOfReturnedCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_returnedCustomer");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_score");
        final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_isLike");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_likeCount");
        final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_user_id");
        final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_user_name");
        final int _cursorIndexOfAvatar_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_user_avatar");
        final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_id");
        final int _cursorIndexOfBarcode_2 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_barcode");
        final int _cursorIndexOfOrderNo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_orderNo");
        final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_message");
        final int _cursorIndexOfCreatedDate_2 = CursorUtil.getColumnIndexOrThrow(cursor, "evaluate_reply_createdDate");
        final List<ProductLocal> _result = new ArrayList<ProductLocal>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ProductLocal _item;
          final String _tmpBarcode;
          _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String[] _tmpImages;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfImages)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfImages);
          }
          // Here too a row with NULL or unconvertible images throws, and it fails the page for
          // this category.
          final String[] _tmp_1 = RoomConverters.INSTANCE.toStringArray(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
          } else {
            _tmpImages = _tmp_1;
          }
          final Amount _tmpPrice;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfPrice)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfPrice);
          }
          // A price that cannot be converted stops the category page, just as in the unfiltered
          // paging source.
          final Amount _tmp_3 = RoomConverters.INSTANCE.amount(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'kx.common.Amount', but it was NULL.");
          } else {
            _tmpPrice = _tmp_3;
          }
          final int _tmpInventory;
          _tmpInventory = cursor.getInt(_cursorIndexOfInventory);
          final String _tmpSpecifications;
          _tmpSpecifications = cursor.getString(_cursorIndexOfSpecifications);
          final String[] _tmpAddress;
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfAddress);
          }
          final String[] _tmp_5 = RoomConverters.INSTANCE.toStringArray(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
          } else {
            _tmpAddress = _tmp_5;
          }
          final boolean _tmpIsTemporary;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfIsTemporary);
          _tmpIsTemporary = _tmp_6 != 0;
          final Integer _tmpRemainDays;
          if (cursor.isNull(_cursorIndexOfRemainDays)) {
            _tmpRemainDays = null;
          } else {
            _tmpRemainDays = cursor.getInt(_cursorIndexOfRemainDays);
          }
          final boolean _tmpIsDeposit;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsDeposit);
          _tmpIsDeposit = _tmp_7 != 0;
          final Amount _tmpDeposit;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfDeposit)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfDeposit);
          }
          // Deposit and security deposit remain optional in the category pages.
          _tmpDeposit = RoomConverters.INSTANCE.amount(_tmp_8);
          final boolean _tmpIsSecurityDeposit;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsSecurityDeposit);
          _tmpIsSecurityDeposit = _tmp_9 != 0;
          final Amount _tmpSecurityDeposit;
          final String _tmp_10;
          if (cursor.isNull(_cursorIndexOfSecurityDeposit)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getString(_cursorIndexOfSecurityDeposit);
          }
          _tmpSecurityDeposit = RoomConverters.INSTANCE.amount(_tmp_10);
          final boolean _tmpIsDamage;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfIsDamage);
          _tmpIsDamage = _tmp_11 != 0;
          final boolean _tmpIsRecommend;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsRecommend);
          _tmpIsRecommend = _tmp_12 != 0;
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpUsername;
          if (cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          }
          final Integer _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          }
          final DeliveryType _tmpDeliveryType;
          final String _tmp_13;
          _tmp_13 = cursor.getString(_cursorIndexOfDeliveryType);
          // Delivery type text must be one of the exact names the private switch knows, or the
          // page throws.
          _tmpDeliveryType = __DeliveryType_stringToEnum(_tmp_13);
          final int _tmpMoq;
          _tmpMoq = cursor.getInt(_cursorIndexOfMoq);
          final Date _tmpProductionDate;
          final Long _tmp_14;
          if (cursor.isNull(_cursorIndexOfProductionDate)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getLong(_cursorIndexOfProductionDate);
          }
          _tmpProductionDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_14);
          final int _tmpExpiryMonth;
          _tmpExpiryMonth = cursor.getInt(_cursorIndexOfExpiryMonth);
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final Boolean _tmpIsFav;
          final Integer _tmp_15;
          if (cursor.isNull(_cursorIndexOfIsFav)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = cursor.getInt(_cursorIndexOfIsFav);
          }
          if (_tmp_15 == null) {
            _tmpIsFav = null;
          } else {
            // The same three-state decode of isFav as in the unfiltered reader.
            _tmpIsFav = _tmp_15 != 0;
          }
          final String[] _tmpAreaCode;
          final String _tmp_16;
          if (cursor.isNull(_cursorIndexOfAreaCode)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = cursor.getString(_cursorIndexOfAreaCode);
          }
          _tmpAreaCode = RoomConverters.INSTANCE.toStringArray(_tmp_16);
          final String[] _tmpAreaName;
          final String _tmp_17;
          if (cursor.isNull(_cursorIndexOfAreaName)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = cursor.getString(_cursorIndexOfAreaName);
          }
          _tmpAreaName = RoomConverters.INSTANCE.toStringArray(_tmp_17);
          final boolean _tmpIsOnShelf;
          final int _tmp_18;
          _tmp_18 = cursor.getInt(_cursorIndexOfIsOnShelf);
          _tmpIsOnShelf = _tmp_18 != 0;
          final Date _tmpCreatedDate;
          final Long _tmp_19;
          if (cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_19);
          final int _tmpEvaluateCount;
          _tmpEvaluateCount = cursor.getInt(_cursorIndexOfEvaluateCount);
          final ProductCategory _tmpCategory;
          // With this query's filter, category_code is non-null on every returned row. So the
          // category check always passes here and a category object is always built.
          if ( ! (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCode) && cursor.isNull(_cursorIndexOfName_1)) ) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = cursor.getString(_cursorIndexOfCode);
            final String _tmpName_1;
            _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
            _tmpCategory = new ProductCategory(_tmpId,_tmpCode,_tmpName_1);
          } else {
            _tmpCategory = null;
          }
          final UserAddressLocal _tmpToAddress;
          // The address is rebuilt only when at least one of its eight columns holds a value.
          if (! (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfAddress_1) && cursor.isNull(_cursorIndexOfAreaCode_1) && cursor.isNull(_cursorIndexOfAreaName_1) && cursor.isNull(_cursorIndexOfDefault) && cursor.isNull(_cursorIndexOfMerchant) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfPhone)) ) {
            final int _tmpId_1;
            _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
            final String _tmpAddress_1;
            _tmpAddress_1 = cursor.getString(_cursorIndexOfAddress_1);
            final String _tmpAreaCode_1;
            _tmpAreaCode_1 = cursor.getString(_cursorIndexOfAreaCode_1);
            final String _tmpAreaName_1;
            _tmpAreaName_1 = cursor.getString(_cursorIndexOfAreaName_1);
            final boolean _tmpIsDefault;
            final int _tmp_20;
            _tmp_20 = cursor.getInt(_cursorIndexOfDefault);
            _tmpIsDefault = _tmp_20 != 0;
            final boolean _tmpIsMerchant;
            final int _tmp_21;
            _tmp_21 = cursor.getInt(_cursorIndexOfMerchant);
            _tmpIsMerchant = _tmp_21 != 0;
            final String _tmpName_2;
            _tmpName_2 = cursor.getString(_cursorIndexOfName_2);
            final String _tmpPhone;
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
            _tmpToAddress = new UserAddressLocal(_tmpId_1,_tmpAddress_1,_tmpAreaCode_1,_tmpAreaName_1,_tmpIsDefault,_tmpIsMerchant,_tmpName_2,_tmpPhone);
          } else {
            _tmpToAddress = null;
          }
          final MerchantSimple _tmpMerchant;
          final int _tmpId_2;
          _tmpId_2 = cursor.getInt(_cursorIndexOfId_2);
          final String _tmpName_3;
          _tmpName_3 = cursor.getString(_cursorIndexOfName_3);
          final String[] _tmpBusiness;
          final String _tmp_22;
          if (cursor.isNull(_cursorIndexOfBusiness)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = cursor.getString(_cursorIndexOfBusiness);
          }
          // Merchant business must convert to a non-null array, or the page fails with
          // IllegalStateException.
          final String[] _tmp_23 = RoomConverters.INSTANCE.toStringArray(_tmp_22);
          if (_tmp_23 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
          } else {
            _tmpBusiness = _tmp_23;
          }
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpAddress_2;
          _tmpAddress_2 = cursor.getString(_cursorIndexOfAddress_2);
          _tmpMerchant = new MerchantSimple(_tmpId_2,_tmpName_3,_tmpBusiness,_tmpLogo,_tmpAddress_2);
          final ProductEvaluate _tmpEvaluate;
          // An evaluation is built when any of its 20 columns, counting user and reply, is
          // non-null.
          if (! (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfBarcode_1) && cursor.isNull(_cursorIndexOfOrderNo) && cursor.isNull(_cursorIndexOfAnonymous) && cursor.isNull(_cursorIndexOfMessage) && cursor.isNull(_cursorIndexOfImages_1) && cursor.isNull(_cursorIndexOfCreatedDate_1) && cursor.isNull(_cursorIndexOfAreaName_2) && cursor.isNull(_cursorIndexOfReturnedCustomer) && cursor.isNull(_cursorIndexOfScore) && cursor.isNull(_cursorIndexOfIsLike) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_4) && cursor.isNull(_cursorIndexOfAvatar_1) && cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfBarcode_2) && cursor.isNull(_cursorIndexOfOrderNo_1) && cursor.isNull(_cursorIndexOfMessage_1) && cursor.isNull(_cursorIndexOfCreatedDate_2)) ) {
            final long _tmpId_3;
            _tmpId_3 = cursor.getLong(_cursorIndexOfId_3);
            final String _tmpBarcode_1;
            _tmpBarcode_1 = cursor.getString(_cursorIndexOfBarcode_1);
            final String _tmpOrderNo;
            _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
            final boolean _tmpAnonymous;
            final int _tmp_24;
            _tmp_24 = cursor.getInt(_cursorIndexOfAnonymous);
            _tmpAnonymous = _tmp_24 != 0;
            final String _tmpMessage;
            if (cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
            }
            final List<String> _tmpImages_1;
            final String _tmp_25;
            if (cursor.isNull(_cursorIndexOfImages_1)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = cursor.getString(_cursorIndexOfImages_1);
            }
            final List<String> _tmp_26 = RoomConverters.INSTANCE.toStringList(_tmp_25);
            if (_tmp_26 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpImages_1 = _tmp_26;
            }
            final Date _tmpCreatedDate_1;
            final Long _tmp_27;
            if (cursor.isNull(_cursorIndexOfCreatedDate_1)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = cursor.getLong(_cursorIndexOfCreatedDate_1);
            }
            // The evaluation date is required once an evaluation is present.
            final Date _tmp_28 = RoomConverters.INSTANCE.fromTimestamp(_tmp_27);
            if (_tmp_28 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedDate_1 = _tmp_28;
            }
            final String _tmpAreaName_2;
            if (cursor.isNull(_cursorIndexOfAreaName_2)) {
              _tmpAreaName_2 = null;
            } else {
              _tmpAreaName_2 = cursor.getString(_cursorIndexOfAreaName_2);
            }
            final boolean _tmpReturnedCustomer;
            final int _tmp_29;
            _tmp_29 = cursor.getInt(_cursorIndexOfReturnedCustomer);
            _tmpReturnedCustomer = _tmp_29 != 0;
            final int _tmpScore;
            _tmpScore = cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpIsLike;
            final int _tmp_30;
            _tmp_30 = cursor.getInt(_cursorIndexOfIsLike);
            _tmpIsLike = _tmp_30 != 0;
            final int _tmpLikeCount;
            _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
            final UserBasic _tmpUser;
            final int _tmpId_4;
            _tmpId_4 = cursor.getInt(_cursorIndexOfId_4);
            final String _tmpName_4;
            _tmpName_4 = cursor.getString(_cursorIndexOfName_4);
            final String _tmpAvatar_1;
            _tmpAvatar_1 = cursor.getString(_cursorIndexOfAvatar_1);
            _tmpUser = new UserBasic(_tmpId_4,_tmpName_4,_tmpAvatar_1);
            final ProductEvaluateReply _tmpReply;
            // The reply is optional and is built only when one of its five columns has a value.
            if (! (cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfBarcode_2) && cursor.isNull(_cursorIndexOfOrderNo_1) && cursor.isNull(_cursorIndexOfMessage_1) && cursor.isNull(_cursorIndexOfCreatedDate_2)) ) {
              final long _tmpId_5;
              _tmpId_5 = cursor.getLong(_cursorIndexOfId_5);
              final String _tmpBarcode_2;
              _tmpBarcode_2 = cursor.getString(_cursorIndexOfBarcode_2);
              final String _tmpOrderNo_1;
              _tmpOrderNo_1 = cursor.getString(_cursorIndexOfOrderNo_1);
              final String _tmpMessage_1;
              _tmpMessage_1 = cursor.getString(_cursorIndexOfMessage_1);
              final Date _tmpCreatedDate_2;
              final Long _tmp_31;
              if (cursor.isNull(_cursorIndexOfCreatedDate_2)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = cursor.getLong(_cursorIndexOfCreatedDate_2);
              }
              final Date _tmp_32 = RoomConverters.INSTANCE.fromTimestamp(_tmp_31);
              if (_tmp_32 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpCreatedDate_2 = _tmp_32;
              }
              _tmpReply = new ProductEvaluateReply(_tmpId_5,_tmpBarcode_2,_tmpOrderNo_1,_tmpMessage_1,_tmpCreatedDate_2);
            } else {
              _tmpReply = null;
            }
            _tmpEvaluate = new ProductEvaluate(_tmpId_3,_tmpBarcode_1,_tmpOrderNo,_tmpAnonymous,_tmpMessage,_tmpImages_1,_tmpCreatedDate_1,_tmpAreaName_2,_tmpUser,_tmpReturnedCustomer,_tmpReply,_tmpScore,_tmpIsLike,_tmpLikeCount);
          } else {
            _tmpEvaluate = null;
          }
          // Builds the product with the same argument order as the unfiltered reader, then adds it
          // to this page's list.
          _item = new ProductLocal(_tmpBarcode,_tmpCategory,_tmpName,_tmpImages,_tmpPrice,_tmpInventory,_tmpSpecifications,_tmpAddress,_tmpIsTemporary,_tmpRemainDays,_tmpIsDeposit,_tmpDeposit,_tmpIsSecurityDeposit,_tmpSecurityDeposit,_tmpIsDamage,_tmpIsRecommend,_tmpAvatar,_tmpUsername,_tmpUserId,_tmpDeliveryType,_tmpMoq,_tmpProductionDate,_tmpExpiryMonth,_tmpDescription,_tmpToAddress,_tmpIsFav,_tmpAreaCode,_tmpAreaName,_tmpIsOnShelf,_tmpMerchant,_tmpCreatedDate,_tmpEvaluateCount,_tmpEvaluate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object count(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room stop the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is needed for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs the bound count query. The two trailing arguments ask for no result copying and
        // pass no extra cancellation signal to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even for an empty table, giving 0. The fallback to 0 covers
          // only a cursor with no rows at all.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object countCategory(final String categoryCode, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM product WHERE category_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The code is bound before the coroutine is launched, so the callable only reads the prepared
    // statement.
    _statement.bindString(_argIndex, categoryCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<ProductLocal> detailStream(final String barcode) {
    final String _sql = "SELECT * FROM product where barcode = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, barcode);
    // The table array tells Room which table's writes should re-run the callable. Any insert,
    // delete or update on product triggers a new emission, even one that touches other barcodes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"product"}, new Callable<ProductLocal>() {
      @Override
      public ProductLocal call() throws Exception {
        // The query is run afresh on every emission, and the column positions are looked up again
        // each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
          final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(_cursor, "specifications");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
          final int _cursorIndexOfRemainDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remainDays");
          final int _cursorIndexOfIsDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeposit");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfIsSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecurityDeposit");
          final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "securityDeposit");
          final int _cursorIndexOfIsDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "isDamage");
          final int _cursorIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommend");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfMoq = CursorUtil.getColumnIndexOrThrow(_cursor, "moq");
          final int _cursorIndexOfProductionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "productionDate");
          final int _cursorIndexOfExpiryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryMonth");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfIsOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnShelf");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfEvaluateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluateCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_id");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_address");
          final int _cursorIndexOfAreaCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_areaCode");
          final int _cursorIndexOfAreaName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_areaName");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_isDefault");
          final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_isMerchant");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_phone");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_business");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_logo");
          final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_address");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_id");
          final int _cursorIndexOfBarcode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_barcode");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_orderNo");
          final int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_anonymous");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_message");
          final int _cursorIndexOfImages_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_images");
          final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_createdDate");
          final int _cursorIndexOfAreaName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_areaName");
          final int _cursorIndexOfReturnedCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_returnedCustomer");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_score");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_isLike");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_likeCount");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_user_id");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_user_name");
          final int _cursorIndexOfAvatar_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_user_avatar");
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_id");
          final int _cursorIndexOfBarcode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_barcode");
          final int _cursorIndexOfOrderNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_orderNo");
          final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_message");
          final int _cursorIndexOfCreatedDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_createdDate");
          final ProductLocal _result;
          // With LIMIT 1 at most one row comes back. moveToFirst is false only when the barcode is
          // not stored.
          if(_cursor.moveToFirst()) {
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String[] _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final String[] _tmp_1 = RoomConverters.INSTANCE.toStringArray(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
            } else {
              _tmpImages = _tmp_1;
            }
            final Amount _tmpPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrice);
            }
            final Amount _tmp_3 = RoomConverters.INSTANCE.amount(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kx.common.Amount', but it was NULL.");
            } else {
              _tmpPrice = _tmp_3;
            }
            final int _tmpInventory;
            _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
            final String _tmpSpecifications;
            _tmpSpecifications = _cursor.getString(_cursorIndexOfSpecifications);
            final String[] _tmpAddress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
            }
            final String[] _tmp_5 = RoomConverters.INSTANCE.toStringArray(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
            } else {
              _tmpAddress = _tmp_5;
            }
            final boolean _tmpIsTemporary;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemporary);
            _tmpIsTemporary = _tmp_6 != 0;
            final Integer _tmpRemainDays;
            if (_cursor.isNull(_cursorIndexOfRemainDays)) {
              _tmpRemainDays = null;
            } else {
              _tmpRemainDays = _cursor.getInt(_cursorIndexOfRemainDays);
            }
            final boolean _tmpIsDeposit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeposit);
            _tmpIsDeposit = _tmp_7 != 0;
            final Amount _tmpDeposit;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeposit);
            }
            _tmpDeposit = RoomConverters.INSTANCE.amount(_tmp_8);
            final boolean _tmpIsSecurityDeposit;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSecurityDeposit);
            _tmpIsSecurityDeposit = _tmp_9 != 0;
            final Amount _tmpSecurityDeposit;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSecurityDeposit)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSecurityDeposit);
            }
            _tmpSecurityDeposit = RoomConverters.INSTANCE.amount(_tmp_10);
            final boolean _tmpIsDamage;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDamage);
            _tmpIsDamage = _tmp_11 != 0;
            final boolean _tmpIsRecommend;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsRecommend);
            _tmpIsRecommend = _tmp_12 != 0;
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final DeliveryType _tmpDeliveryType;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfDeliveryType);
            _tmpDeliveryType = __DeliveryType_stringToEnum(_tmp_13);
            final int _tmpMoq;
            _tmpMoq = _cursor.getInt(_cursorIndexOfMoq);
            final Date _tmpProductionDate;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfProductionDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfProductionDate);
            }
            _tmpProductionDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_14);
            final int _tmpExpiryMonth;
            _tmpExpiryMonth = _cursor.getInt(_cursorIndexOfExpiryMonth);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpIsFav;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsFav)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsFav);
            }
            if (_tmp_15 == null) {
              _tmpIsFav = null;
            } else {
              _tmpIsFav = _tmp_15 != 0;
            }
            final String[] _tmpAreaCode;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _tmpAreaCode = RoomConverters.INSTANCE.toStringArray(_tmp_16);
            final String[] _tmpAreaName;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfAreaName);
            }
            _tmpAreaName = RoomConverters.INSTANCE.toStringArray(_tmp_17);
            final boolean _tmpIsOnShelf;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsOnShelf);
            _tmpIsOnShelf = _tmp_18 != 0;
            final Date _tmpCreatedDate;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_19);
            final int _tmpEvaluateCount;
            _tmpEvaluateCount = _cursor.getInt(_cursorIndexOfEvaluateCount);
            final ProductCategory _tmpCategory;
            if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1)) ) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpCategory = new ProductCategory(_tmpId,_tmpCode,_tmpName_1);
            } else {
              _tmpCategory = null;
            }
            final UserAddressLocal _tmpToAddress;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfAreaCode_1) && _cursor.isNull(_cursorIndexOfAreaName_1) && _cursor.isNull(_cursorIndexOfDefault) && _cursor.isNull(_cursorIndexOfMerchant) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfPhone)) ) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final String _tmpAddress_1;
              _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              final String _tmpAreaCode_1;
              _tmpAreaCode_1 = _cursor.getString(_cursorIndexOfAreaCode_1);
              final String _tmpAreaName_1;
              _tmpAreaName_1 = _cursor.getString(_cursorIndexOfAreaName_1);
              final boolean _tmpIsDefault;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfDefault);
              _tmpIsDefault = _tmp_20 != 0;
              final boolean _tmpIsMerchant;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfMerchant);
              _tmpIsMerchant = _tmp_21 != 0;
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpToAddress = new UserAddressLocal(_tmpId_1,_tmpAddress_1,_tmpAreaCode_1,_tmpAreaName_1,_tmpIsDefault,_tmpIsMerchant,_tmpName_2,_tmpPhone);
            } else {
              _tmpToAddress = null;
            }
            final MerchantSimple _tmpMerchant;
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
            final String _tmpName_3;
            _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            final String[] _tmpBusiness;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfBusiness);
            }
            final String[] _tmp_23 = RoomConverters.INSTANCE.toStringArray(_tmp_22);
            if (_tmp_23 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
            } else {
              _tmpBusiness = _tmp_23;
            }
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpAddress_2;
            _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress_2);
            _tmpMerchant = new MerchantSimple(_tmpId_2,_tmpName_3,_tmpBusiness,_tmpLogo,_tmpAddress_2);
            final ProductEvaluate _tmpEvaluate;
            // The same all-null rule decides whether this single product carries an evaluation.
            if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfBarcode_1) && _cursor.isNull(_cursorIndexOfOrderNo) && _cursor.isNull(_cursorIndexOfAnonymous) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfImages_1) && _cursor.isNull(_cursorIndexOfCreatedDate_1) && _cursor.isNull(_cursorIndexOfAreaName_2) && _cursor.isNull(_cursorIndexOfReturnedCustomer) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfIsLike) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfAvatar_1) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfBarcode_2) && _cursor.isNull(_cursorIndexOfOrderNo_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfCreatedDate_2)) ) {
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final String _tmpBarcode_1;
              _tmpBarcode_1 = _cursor.getString(_cursorIndexOfBarcode_1);
              final String _tmpOrderNo;
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              final boolean _tmpAnonymous;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfAnonymous);
              _tmpAnonymous = _tmp_24 != 0;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final List<String> _tmpImages_1;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfImages_1)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfImages_1);
              }
              final List<String> _tmp_26 = RoomConverters.INSTANCE.toStringList(_tmp_25);
              if (_tmp_26 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              } else {
                _tmpImages_1 = _tmp_26;
              }
              final Date _tmpCreatedDate_1;
              final Long _tmp_27;
              if (_cursor.isNull(_cursorIndexOfCreatedDate_1)) {
                _tmp_27 = null;
              } else {
                _tmp_27 = _cursor.getLong(_cursorIndexOfCreatedDate_1);
              }
              final Date _tmp_28 = RoomConverters.INSTANCE.fromTimestamp(_tmp_27);
              if (_tmp_28 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpCreatedDate_1 = _tmp_28;
              }
              final String _tmpAreaName_2;
              if (_cursor.isNull(_cursorIndexOfAreaName_2)) {
                _tmpAreaName_2 = null;
              } else {
                _tmpAreaName_2 = _cursor.getString(_cursorIndexOfAreaName_2);
              }
              final boolean _tmpReturnedCustomer;
              final int _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfReturnedCustomer);
              _tmpReturnedCustomer = _tmp_29 != 0;
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsLike;
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfIsLike);
              _tmpIsLike = _tmp_30 != 0;
              final int _tmpLikeCount;
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              final UserBasic _tmpUser;
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              final String _tmpName_4;
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              final String _tmpAvatar_1;
              _tmpAvatar_1 = _cursor.getString(_cursorIndexOfAvatar_1);
              _tmpUser = new UserBasic(_tmpId_4,_tmpName_4,_tmpAvatar_1);
              final ProductEvaluateReply _tmpReply;
              if (! (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfBarcode_2) && _cursor.isNull(_cursorIndexOfOrderNo_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfCreatedDate_2)) ) {
                final long _tmpId_5;
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId_5);
                final String _tmpBarcode_2;
                _tmpBarcode_2 = _cursor.getString(_cursorIndexOfBarcode_2);
                final String _tmpOrderNo_1;
                _tmpOrderNo_1 = _cursor.getString(_cursorIndexOfOrderNo_1);
                final String _tmpMessage_1;
                _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage_1);
                final Date _tmpCreatedDate_2;
                final Long _tmp_31;
                if (_cursor.isNull(_cursorIndexOfCreatedDate_2)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getLong(_cursorIndexOfCreatedDate_2);
                }
                final Date _tmp_32 = RoomConverters.INSTANCE.fromTimestamp(_tmp_31);
                if (_tmp_32 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                  _tmpCreatedDate_2 = _tmp_32;
                }
                _tmpReply = new ProductEvaluateReply(_tmpId_5,_tmpBarcode_2,_tmpOrderNo_1,_tmpMessage_1,_tmpCreatedDate_2);
              } else {
                _tmpReply = null;
              }
              _tmpEvaluate = new ProductEvaluate(_tmpId_3,_tmpBarcode_1,_tmpOrderNo,_tmpAnonymous,_tmpMessage,_tmpImages_1,_tmpCreatedDate_1,_tmpAreaName_2,_tmpUser,_tmpReturnedCustomer,_tmpReply,_tmpScore,_tmpIsLike,_tmpLikeCount);
            } else {
              _tmpEvaluate = null;
            }
            _result = new ProductLocal(_tmpBarcode,_tmpCategory,_tmpName,_tmpImages,_tmpPrice,_tmpInventory,_tmpSpecifications,_tmpAddress,_tmpIsTemporary,_tmpRemainDays,_tmpIsDeposit,_tmpDeposit,_tmpIsSecurityDeposit,_tmpSecurityDeposit,_tmpIsDamage,_tmpIsRecommend,_tmpAvatar,_tmpUsername,_tmpUserId,_tmpDeliveryType,_tmpMoq,_tmpProductionDate,_tmpExpiryMonth,_tmpDescription,_tmpToAddress,_tmpIsFav,_tmpAreaCode,_tmpAreaName,_tmpIsOnShelf,_tmpMerchant,_tmpCreatedDate,_tmpEvaluateCount,_tmpEvaluate);
          } else {
            // No matching row gives a null emission, so collectors must handle null instead of
            // waiting for a product.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object is kept because the flow
          // may run it again on the next table change.
          _cursor.close();
        }
      }

      // Releases the query object when the callable is finalized by the garbage collector. That
      // can only happen once the flow no longer references it, so the statement outlives every
      // emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object detail(final String barcode, Continuation<? super ProductLocal> continuation) {
    final String _sql = "SELECT * FROM product where barcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, barcode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductLocal>() {
      @Override
      public ProductLocal call() throws Exception {
        // The same mapping as detailStream runs once. The cursor and statement are both freed in
        // finally afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
          final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(_cursor, "specifications");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
          final int _cursorIndexOfRemainDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remainDays");
          final int _cursorIndexOfIsDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeposit");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfIsSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecurityDeposit");
          final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "securityDeposit");
          final int _cursorIndexOfIsDamage = CursorUtil.getColumnIndexOrThrow(_cursor, "isDamage");
          final int _cursorIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommend");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfMoq = CursorUtil.getColumnIndexOrThrow(_cursor, "moq");
          final int _cursorIndexOfProductionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "productionDate");
          final int _cursorIndexOfExpiryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryMonth");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final int _cursorIndexOfIsOnShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnShelf");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfEvaluateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluateCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_id");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_address");
          final int _cursorIndexOfAreaCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_areaCode");
          final int _cursorIndexOfAreaName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_areaName");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_isDefault");
          final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_isMerchant");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address_phone");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_business");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_logo");
          final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_address");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_id");
          final int _cursorIndexOfBarcode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_barcode");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_orderNo");
          final int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_anonymous");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_message");
          final int _cursorIndexOfImages_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_images");
          final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_createdDate");
          final int _cursorIndexOfAreaName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_areaName");
          final int _cursorIndexOfReturnedCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_returnedCustomer");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_score");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_isLike");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_likeCount");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_user_id");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_user_name");
          final int _cursorIndexOfAvatar_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_user_avatar");
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_id");
          final int _cursorIndexOfBarcode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_barcode");
          final int _cursorIndexOfOrderNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_orderNo");
          final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_message");
          final int _cursorIndexOfCreatedDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_reply_createdDate");
          final ProductLocal _result;
          // If several rows shared the barcode, only the first returned would be mapped and the
          // others ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String[] _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final String[] _tmp_1 = RoomConverters.INSTANCE.toStringArray(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
            } else {
              _tmpImages = _tmp_1;
            }
            final Amount _tmpPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrice);
            }
            final Amount _tmp_3 = RoomConverters.INSTANCE.amount(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kx.common.Amount', but it was NULL.");
            } else {
              _tmpPrice = _tmp_3;
            }
            final int _tmpInventory;
            _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
            final String _tmpSpecifications;
            _tmpSpecifications = _cursor.getString(_cursorIndexOfSpecifications);
            final String[] _tmpAddress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAddress);
            }
            final String[] _tmp_5 = RoomConverters.INSTANCE.toStringArray(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
            } else {
              _tmpAddress = _tmp_5;
            }
            final boolean _tmpIsTemporary;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemporary);
            _tmpIsTemporary = _tmp_6 != 0;
            final Integer _tmpRemainDays;
            if (_cursor.isNull(_cursorIndexOfRemainDays)) {
              _tmpRemainDays = null;
            } else {
              _tmpRemainDays = _cursor.getInt(_cursorIndexOfRemainDays);
            }
            final boolean _tmpIsDeposit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeposit);
            _tmpIsDeposit = _tmp_7 != 0;
            final Amount _tmpDeposit;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeposit);
            }
            _tmpDeposit = RoomConverters.INSTANCE.amount(_tmp_8);
            final boolean _tmpIsSecurityDeposit;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSecurityDeposit);
            _tmpIsSecurityDeposit = _tmp_9 != 0;
            final Amount _tmpSecurityDeposit;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSecurityDeposit)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSecurityDeposit);
            }
            _tmpSecurityDeposit = RoomConverters.INSTANCE.amount(_tmp_10);
            final boolean _tmpIsDamage;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDamage);
            _tmpIsDamage = _tmp_11 != 0;
            final boolean _tmpIsRecommend;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsRecommend);
            _tmpIsRecommend = _tmp_12 != 0;
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final DeliveryType _tmpDeliveryType;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfDeliveryType);
            _tmpDeliveryType = __DeliveryType_stringToEnum(_tmp_13);
            final int _tmpMoq;
            _tmpMoq = _cursor.getInt(_cursorIndexOfMoq);
            final Date _tmpProductionDate;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfProductionDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfProductionDate);
            }
            _tmpProductionDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_14);
            final int _tmpExpiryMonth;
            _tmpExpiryMonth = _cursor.getInt(_cursorIndexOfExpiryMonth);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpIsFav;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsFav)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsFav);
            }
            if (_tmp_15 == null) {
              _tmpIsFav = null;
            } else {
              _tmpIsFav = _tmp_15 != 0;
            }
            final String[] _tmpAreaCode;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfAreaCode);
            }
            _tmpAreaCode = RoomConverters.INSTANCE.toStringArray(_tmp_16);
            final String[] _tmpAreaName;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfAreaName);
            }
            _tmpAreaName = RoomConverters.INSTANCE.toStringArray(_tmp_17);
            final boolean _tmpIsOnShelf;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsOnShelf);
            _tmpIsOnShelf = _tmp_18 != 0;
            final Date _tmpCreatedDate;
            final Long _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_19);
            final int _tmpEvaluateCount;
            _tmpEvaluateCount = _cursor.getInt(_cursorIndexOfEvaluateCount);
            final ProductCategory _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpCategory = new ProductCategory(_tmpId,_tmpCode,_tmpName_1);
            } else {
              _tmpCategory = null;
            }
            final UserAddressLocal _tmpToAddress;
            // The extra parentheses group the first seven checks together, but with only &&
            // operators the result is the same as in the other readers. The address is null only
            // when all eight columns are NULL.
            if (! ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfAreaCode_1) && _cursor.isNull(_cursorIndexOfAreaName_1) && _cursor.isNull(_cursorIndexOfDefault) && _cursor.isNull(_cursorIndexOfMerchant) && _cursor.isNull(_cursorIndexOfName_2)) && _cursor.isNull(_cursorIndexOfPhone))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final String _tmpAddress_1;
              _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              final String _tmpAreaCode_1;
              _tmpAreaCode_1 = _cursor.getString(_cursorIndexOfAreaCode_1);
              final String _tmpAreaName_1;
              _tmpAreaName_1 = _cursor.getString(_cursorIndexOfAreaName_1);
              final boolean _tmpIsDefault;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfDefault);
              _tmpIsDefault = _tmp_20 != 0;
              final boolean _tmpIsMerchant;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfMerchant);
              _tmpIsMerchant = _tmp_21 != 0;
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpToAddress = new UserAddressLocal(_tmpId_1,_tmpAddress_1,_tmpAreaCode_1,_tmpAreaName_1,_tmpIsDefault,_tmpIsMerchant,_tmpName_2,_tmpPhone);
            } else {
              _tmpToAddress = null;
            }
            final MerchantSimple _tmpMerchant;
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
            final String _tmpName_3;
            _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            final String[] _tmpBusiness;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfBusiness);
            }
            final String[] _tmp_23 = RoomConverters.INSTANCE.toStringArray(_tmp_22);
            if (_tmp_23 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.lang.String[]', but it was NULL.");
            } else {
              _tmpBusiness = _tmp_23;
            }
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpAddress_2;
            _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress_2);
            _tmpMerchant = new MerchantSimple(_tmpId_2,_tmpName_3,_tmpBusiness,_tmpLogo,_tmpAddress_2);
            final ProductEvaluate _tmpEvaluate;
            if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfBarcode_1) && _cursor.isNull(_cursorIndexOfOrderNo) && _cursor.isNull(_cursorIndexOfAnonymous) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfImages_1) && _cursor.isNull(_cursorIndexOfCreatedDate_1) && _cursor.isNull(_cursorIndexOfAreaName_2) && _cursor.isNull(_cursorIndexOfReturnedCustomer) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfIsLike) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfAvatar_1) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfBarcode_2) && _cursor.isNull(_cursorIndexOfOrderNo_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfCreatedDate_2))) {
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
              final String _tmpBarcode_1;
              _tmpBarcode_1 = _cursor.getString(_cursorIndexOfBarcode_1);
              final String _tmpOrderNo;
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              final boolean _tmpAnonymous;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfAnonymous);
              _tmpAnonymous = _tmp_24 != 0;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final List<String> _tmpImages_1;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfImages_1)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfImages_1);
              }
              final List<String> _tmp_26 = RoomConverters.INSTANCE.toStringList(_tmp_25);
              if (_tmp_26 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              } else {
                _tmpImages_1 = _tmp_26;
              }
              final Date _tmpCreatedDate_1;
              final Long _tmp_27;
              if (_cursor.isNull(_cursorIndexOfCreatedDate_1)) {
                _tmp_27 = null;
              } else {
                _tmp_27 = _cursor.getLong(_cursorIndexOfCreatedDate_1);
              }
              final Date _tmp_28 = RoomConverters.INSTANCE.fromTimestamp(_tmp_27);
              if (_tmp_28 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpCreatedDate_1 = _tmp_28;
              }
              final String _tmpAreaName_2;
              if (_cursor.isNull(_cursorIndexOfAreaName_2)) {
                _tmpAreaName_2 = null;
              } else {
                _tmpAreaName_2 = _cursor.getString(_cursorIndexOfAreaName_2);
              }
              final boolean _tmpReturnedCustomer;
              final int _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfReturnedCustomer);
              _tmpReturnedCustomer = _tmp_29 != 0;
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsLike;
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfIsLike);
              _tmpIsLike = _tmp_30 != 0;
              final int _tmpLikeCount;
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              final UserBasic _tmpUser;
              final int _tmpId_4;
              _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              final String _tmpName_4;
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              final String _tmpAvatar_1;
              _tmpAvatar_1 = _cursor.getString(_cursorIndexOfAvatar_1);
              _tmpUser = new UserBasic(_tmpId_4,_tmpName_4,_tmpAvatar_1);
              final ProductEvaluateReply _tmpReply;
              if (! (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfBarcode_2) && _cursor.isNull(_cursorIndexOfOrderNo_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfCreatedDate_2))) {
                final long _tmpId_5;
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId_5);
                final String _tmpBarcode_2;
                _tmpBarcode_2 = _cursor.getString(_cursorIndexOfBarcode_2);
                final String _tmpOrderNo_1;
                _tmpOrderNo_1 = _cursor.getString(_cursorIndexOfOrderNo_1);
                final String _tmpMessage_1;
                _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage_1);
                final Date _tmpCreatedDate_2;
                final Long _tmp_31;
                if (_cursor.isNull(_cursorIndexOfCreatedDate_2)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getLong(_cursorIndexOfCreatedDate_2);
                }
                final Date _tmp_32 = RoomConverters.INSTANCE.fromTimestamp(_tmp_31);
                if (_tmp_32 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                  _tmpCreatedDate_2 = _tmp_32;
                }
                _tmpReply = new ProductEvaluateReply(_tmpId_5,_tmpBarcode_2,_tmpOrderNo_1,_tmpMessage_1,_tmpCreatedDate_2);
              } else {
                _tmpReply = null;
              }
              _tmpEvaluate = new ProductEvaluate(_tmpId_3,_tmpBarcode_1,_tmpOrderNo,_tmpAnonymous,_tmpMessage,_tmpImages_1,_tmpCreatedDate_1,_tmpAreaName_2,_tmpUser,_tmpReturnedCustomer,_tmpReply,_tmpScore,_tmpIsLike,_tmpLikeCount);
            } else {
              _tmpEvaluate = null;
            }
            _result = new ProductLocal(_tmpBarcode,_tmpCategory,_tmpName,_tmpImages,_tmpPrice,_tmpInventory,_tmpSpecifications,_tmpAddress,_tmpIsTemporary,_tmpRemainDays,_tmpIsDeposit,_tmpDeposit,_tmpIsSecurityDeposit,_tmpSecurityDeposit,_tmpIsDamage,_tmpIsRecommend,_tmpAvatar,_tmpUsername,_tmpUserId,_tmpDeliveryType,_tmpMoq,_tmpProductionDate,_tmpExpiryMonth,_tmpDescription,_tmpToAddress,_tmpIsFav,_tmpAreaCode,_tmpAreaName,_tmpIsOnShelf,_tmpMerchant,_tmpCreatedDate,_tmpEvaluateCount,_tmpEvaluate);
          } else {
            // Absent barcode resumes the coroutine with null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the statement here is safe because this callable runs only once, unlike the
          // flow's.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that this DAO needs no converter classes registered on the database. The conversions
   * it uses are called directly through RoomConverters.INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each delivery type to the exact name written in the deliveryType column. The two readers
   * rely on those same names to decode the column.
   */
  private String __DeliveryType_enumToString(DeliveryType _value) {
    // A switch on a null enum throws NullPointerException before any case is checked. Inserting a
    // product with a null delivery type therefore fails.
    switch (_value) {
      case SelfLifting: return "SelfLifting";
      case ToShore: return "ToShore";
      // Any constant not listed above cannot be stored. Adding a constant to DeliveryType needs a
      // matching case here and in the reverse mapping.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Turns the stored text back into a constant by exact, case-sensitive match. It is the inverse
   * of the mapping above.
   */
  private DeliveryType __DeliveryType_stringToEnum(String _value) {
    // A NULL deliveryType column reaches here as null, and a switch on a null String throws
    // NullPointerException.
    switch (_value) {
      case "SelfLifting": return DeliveryType.SelfLifting;
      case "ToShore": return DeliveryType.ToShore;
      // Unknown text, such as a name written by some other code, throws IllegalArgumentException.
      // That exception fails the whole page or read.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
