/*
 * Stores and reads scheduled moment rows in the schedule_moment table through Room. Kotlin
 * coroutine callers use it to upsert rows, delete rows by finished flag or by id, and mark rows
 * finished, and each write runs in a transaction through CoroutinesRoom.execute. Three shared
 * statements are each acquired, bound, executed and then released, so one compiled statement can
 * be reused. The insertion adapter's bind and the paging source's convertRows must agree on the
 * same 21 columns and converters: RoomConverters for dates and image lists, MomentConverters for
 * products, and enum name strings for type. The paging source returns only auto-send rows, highest
 * id first, filtered on the finished flag.
 */
package kx.data.moment.local;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kx.data.RoomConverters;
import kx.model.MomentProduct;
import kx.model.MomentType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleMomentDao_Impl implements ScheduleMomentDao {
  // Database shared by every statement here; it opens the write transactions and is the
  // table-change source the paging source watches.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE, so a row whose key clashes with a stored row overwrites it
  // instead of failing.
  private final EntityInsertionAdapter<ScheduleMomentLocal> __insertionAdapterOfScheduleMomentLocal;

  // Backs clearAll; each call acquires this cached statement and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Backs setFinished, following the same acquire and release pattern as the other shared
  // statements.
  private final SharedSQLiteStatement __preparedStmtOfSetFinished;

  // Backs delete by id, following the same acquire and release pattern.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScheduleMomentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleMomentLocal = new EntityInsertionAdapter<ScheduleMomentLocal>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder n takes the nth listed column, so bind must fill indices 1 to 21 in exactly
        // this order.
        return "INSERT OR REPLACE INTO `schedule_moment` (`id`,`address`,`commentCount`,`content`,`viewCount`,`createTime`,`customerAvatar`,`customerId`,`username`,`images`,`isFav`,`isLiked`,`likeCount`,`merchantId`,`merchantName`,`products`,`publishType`,`autoSend`,`type`,`times`,`isFinished`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScheduleMomentLocal value) {
        stmt.bindLong(1, value.getId());
        // Nullable fields get an explicit bindNull, while content, customerAvatar and username are
        // bound below with no null check, so the entity has to supply them non-null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getCommentCount());
        stmt.bindString(4, value.getContent());
        stmt.bindLong(5, value.getViewCount());
        // createTime is stored as the Long timestamp from RoomConverters, and a null result is
        // stored as SQL NULL.
        final Long _tmp = RoomConverters.INSTANCE.dateToTimestamp(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindString(7, value.getCustomerAvatar());
        stmt.bindLong(8, value.getCustomerId());
        stmt.bindString(9, value.getUsername());
        // The image list is flattened into one text column, which toStringList turns back into a
        // list when rows are read.
        final String _tmp_1 = RoomConverters.INSTANCE.formStringList(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Booleans are stored as 1 or 0; readers treat any nonzero value as true.
        final int _tmp_2 = value.isFav() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getLikeCount());
        if (value.getMerchantId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getMerchantId());
        }
        if (value.getMerchantName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMerchantName());
        }
        // Products are serialised by MomentConverters and decoded on read by productsFromString.
        final String _tmp_4 = MomentConverters.INSTANCE.productsToString(value.getProducts());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        stmt.bindLong(17, value.getPublishType());
        final int _tmp_5 = value.getAutoSend() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // The enum is stored by its constant name, so renaming a MomentType constant breaks the
        // reading of rows already saved.
        if (value.getType() == null) {
          stmt.bindNull(19);
        } else {
          String _tmp_6 = __MomentType_enumToString(value.getType());
          stmt.bindString(19, _tmp_6);
        }
        stmt.bindLong(20, value.getTimes());
        final int _tmp_7 = value.isFinished() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
      }
    };
    // Deletes only the rows whose flag equals the bound value, not the whole table; clearAll(true)
    // binds 1 and leaves unfinished rows in place.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_moment where isFinished = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFinished = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to 1 only, and no statement here resets it to 0.
        final String _query = "UPDATE schedule_moment set isFinished = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from schedule_moment where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ScheduleMomentLocal> list,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the Callable on its transaction dispatcher, and the caller
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so if any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduleMomentLocal.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path, so a thrown insert cannot leave the transaction
          // open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ScheduleMomentLocal scheduleMomentLocal,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single upsert also gets its own transaction, which matches the list version.
          __insertionAdapterOfScheduleMomentLocal.insert(scheduleMomentLocal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final boolean isFinished, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the try, and the outer finally returns it to
        // the shared slot even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        int _argIndex = 1;
        // Uses the same 1 or 0 encoding as bind, so true matches the rows stored as finished.
        final int _tmp = isFinished ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so a flag that matches no rows simply completes.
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
  public Object setFinished(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFinished.acquire();
        int _argIndex = 1;
        // An id with no row updates nothing and raises no error.
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfSetFinished.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Deleting an absent id is likewise a silent no-op.
        _stmt.bindLong(_argIndex, id);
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
  public PagingSource<Integer, ScheduleMomentLocal> pagingSource(final boolean isFinished) {
    // Rows with autoSend 0 never appear here for either flag value; the remaining rows come newest
    // id first, for example ids 9, 7, 3.
    final String _sql = "SELECT * FROM schedule_moment where isFinished = ? and autoSend = 1 order by id desc";
    // The argument count of 1 sizes the pooled query for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // LimitOffsetPagingSource adds LIMIT and OFFSET per page and watches schedule_moment, so a
    // write through this DAO invalidates the source and Paging reloads.
    return new LimitOffsetPagingSource<ScheduleMomentLocal>(_statement, __db, "schedule_moment") {
      @Override
      protected List<ScheduleMomentLocal> convertRows(final Cursor cursor) {
        // SELECT * gives no fixed column positions, so each index is looked up by name once per
        // page and is missing-column checked before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(cursor, "viewCount");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        final int _cursorIndexOfCustomerAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "customerAvatar");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
        final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(cursor, "merchantId");
        final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(cursor, "merchantName");
        final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(cursor, "products");
        final int _cursorIndexOfPublishType = CursorUtil.getColumnIndexOrThrow(cursor, "publishType");
        final int _cursorIndexOfAutoSend = CursorUtil.getColumnIndexOrThrow(cursor, "autoSend");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(cursor, "times");
        final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(cursor, "isFinished");
        // Capacity comes from the row count of the page's cursor.
        final List<ScheduleMomentLocal> _result = new ArrayList<ScheduleMomentLocal>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ScheduleMomentLocal _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final int _tmpCommentCount;
          _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
          final String _tmpContent;
          // Read without an isNull check, which matches the unconditional bindString on write.
          _tmpContent = cursor.getString(_cursorIndexOfContent);
          final int _tmpViewCount;
          _tmpViewCount = cursor.getInt(_cursorIndexOfViewCount);
          final Date _tmpCreateTime;
          final Long _tmp;
          if (cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfCreateTime);
          }
          // A NULL timestamp goes through the converter, and a null Date throws
          // IllegalStateException, which aborts the whole page load.
          final Date _tmp_1 = RoomConverters.INSTANCE.fromTimestamp(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCreateTime = _tmp_1;
          }
          final String _tmpCustomerAvatar;
          _tmpCustomerAvatar = cursor.getString(_cursorIndexOfCustomerAvatar);
          final int _tmpCustomerId;
          _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
          final String _tmpUsername;
          _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          final List<String> _tmpImages;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfImages)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfImages);
          }
          // A stored NULL image column is handed to toStringList; only if that returns null does
          // this row throw.
          final List<String> _tmp_3 = RoomConverters.INSTANCE.toStringList(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpImages = _tmp_3;
          }
          final boolean _tmpIsFav;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsFav);
          _tmpIsFav = _tmp_4 != 0;
          final boolean _tmpIsLiked;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsLiked);
          _tmpIsLiked = _tmp_5 != 0;
          final int _tmpLikeCount;
          _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
          final Integer _tmpMerchantId;
          // isNull is checked first so that a stored NULL merchant id comes back as null rather
          // than being read as an int.
          if (cursor.isNull(_cursorIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = cursor.getInt(_cursorIndexOfMerchantId);
          }
          final String _tmpMerchantName;
          if (cursor.isNull(_cursorIndexOfMerchantName)) {
            _tmpMerchantName = null;
          } else {
            _tmpMerchantName = cursor.getString(_cursorIndexOfMerchantName);
          }
          final List<MomentProduct> _tmpProducts;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfProducts)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfProducts);
          }
          // A null product list from the converter is treated like createTime and stops the page
          // with IllegalStateException.
          final List<MomentProduct> _tmp_7 = MomentConverters.INSTANCE.productsFromString(_tmp_6);
          if (_tmp_7 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<kx.model.MomentProduct>', but it was NULL.");
          } else {
            _tmpProducts = _tmp_7;
          }
          final int _tmpPublishType;
          _tmpPublishType = cursor.getInt(_cursorIndexOfPublishType);
          final boolean _tmpAutoSend;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfAutoSend);
          _tmpAutoSend = _tmp_8 != 0;
          final MomentType _tmpType;
          // A type string matching no constant makes __MomentType_stringToEnum throw
          // IllegalArgumentException.
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            final String _tmp_9;
            _tmp_9 = cursor.getString(_cursorIndexOfType);
            _tmpType = __MomentType_stringToEnum(_tmp_9);
          }
          final int _tmpTimes;
          _tmpTimes = cursor.getInt(_cursorIndexOfTimes);
          final boolean _tmpIsFinished;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfIsFinished);
          _tmpIsFinished = _tmp_10 != 0;
          // Arguments follow the same column order as the INSERT, so adding a field means changing
          // createQuery, bind, the index lookups and this call together.
          _item = new ScheduleMomentLocal(_tmpId,_tmpAddress,_tmpCommentCount,_tmpContent,_tmpViewCount,_tmpCreateTime,_tmpCustomerAvatar,_tmpCustomerId,_tmpUsername,_tmpImages,_tmpIsFav,_tmpIsLiked,_tmpLikeCount,_tmpMerchantId,_tmpMerchantName,_tmpProducts,_tmpPublishType,_tmpAutoSend,_tmpType,_tmpTimes,_tmpIsFinished);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // The caller checks for null first, since switching on a null enum would throw
  // NullPointerException.
  private String __MomentType_enumToString(final MomentType _value) {
    switch (_value) {
      case PRODUCT_SALE: return "PRODUCT_SALE";
      case PRODUCT_INVESTMENT: return "PRODUCT_INVESTMENT";
      case PRODUCT_SEEK: return "PRODUCT_SEEK";
      case PRODUCT_EXPIRATION: return "PRODUCT_EXPIRATION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so "product_sale" falls to the default branch and
  // throws.
  private MomentType __MomentType_stringToEnum(final String _value) {
    switch (_value) {
      case "PRODUCT_SALE": return MomentType.PRODUCT_SALE;
      case "PRODUCT_INVESTMENT": return MomentType.PRODUCT_INVESTMENT;
      case "PRODUCT_SEEK": return MomentType.PRODUCT_SEEK;
      case "PRODUCT_EXPIRATION": return MomentType.PRODUCT_EXPIRATION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The converters used here are reached through their INSTANCE fields, so the database is not
  // asked to supply any converter objects.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
