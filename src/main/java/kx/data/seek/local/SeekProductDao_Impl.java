/*
 * Stores and reads `seek_product` rows in SQLite through Room, mapping each `SeekProductLocal` to
 * 22 columns and back. Every write (insert, list insert, delete, the three single-column updates
 * and the two clears) runs as a suspend call inside one transaction. Each write uses either the
 * shared insertion adapter or one of the reusable prepared statements built once in the
 * constructor. Reads come in three forms: `detail` returns a Flow that re-queries one row by id
 * whenever the table changes, `userPagingSource` pages one user's rows of one status with the
 * highest ids first, and `count` returns the matching row total. The row-to-object mapping in
 * `detail` and the paging source must stay in step with the insert statement's column list and
 * bind order.
 */
package kx.data.seek.local;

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
import kx.model.ProductCategory;

/**
 * Implements `SeekProductDao` over a `RoomDatabase` passed in by the caller. Every statement
 * targets the single table `seek_product`. Apart from the database and the prepared statements,
 * which are all assigned once in the constructor, the class keeps no state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeekProductDao_Impl implements SeekProductDao {
  // Database that every transaction, query and Flow in this class runs against. It is also handed
  // to the adapter and to each prepared statement, so they are compiled against this database.
  private final RoomDatabase db;

  // Shared by `insert` and `insertAll`, so a single-object insert and a list insert bind their
  // columns in exactly the same way.
  private final EntityInsertionAdapter<SeekProductLocal> __insertionAdapterOfSeekProductLocal;

  // Each `SharedSQLiteStatement` holds one fixed SQL string and hands out a compiled statement
  // through `acquire`. Whoever acquires it must call `release` afterwards; every method below does
  // this in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFav;

  // Has no placeholders, so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Placeholder 1 takes the status value; every row holding that status is removed.
  private final SharedSQLiteStatement __preparedStmtOfClearByStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  public SeekProductDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Builds the insertion adapter once. Its `createQuery` and `bind` together decide how a
    // `SeekProductLocal` becomes one row.
    this.__insertionAdapterOfSeekProductLocal = new EntityInsertionAdapter<SeekProductLocal>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a new row colliding with an existing one on a primary-key or
        // unique constraint makes SQLite delete the old row and insert the new one, instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `seek_product` (`id`,`areaNames`,`areaCodes`,`commentQuantity`,`userId`,`merchantId`,`avatar`,`username`,`deliveryPlace`,`images`,`introduction`,`name`,`price`,`productSpecific`,`quantity`,`viewQuantity`,`isFav`,`status`,`createdDate`,`category_id`,`category_code`,`category_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SeekProductLocal value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // List values are stored as one string produced by `RoomConverters`. When the converter
        // returns null, the column is written as SQL NULL instead. The same pattern applies to
        // `areaCodes` and `images` below.
        _tmp = RoomConverters.INSTANCE.formStringList(value.getAreaNames());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = RoomConverters.INSTANCE.formStringList(value.getAreaCodes());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getCommentQuantity());
        stmt.bindLong(5, value.getUserId());
        // `merchantId` is a nullable Integer. Null becomes SQL NULL; any other value is unboxed
        // and bound as a long.
        if (value.getMerchantId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMerchantId());
        }
        // `avatar` and `username` are bound directly, without the null branch used for
        // `introduction` and `productSpecific`.
        stmt.bindString(7, value.getAvatar());
        stmt.bindString(8, value.getUsername());
        final int _tmp_2;
        // Booleans go into integer columns as 1 for true and 0 for false. The readers below turn
        // any nonzero stored value back into true.
        _tmp_2 = value.getDeliveryPlace() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmp_3;
        _tmp_3 = RoomConverters.INSTANCE.formStringList(value.getImages());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntroduction());
        }
        stmt.bindString(12, value.getName());
        final String _tmp_4;
        // The price is stored as the string the `amount` converter produces from the `Amount`. A
        // null result is stored as NULL, and the readers pass that NULL back through the same
        // converter.
        _tmp_4 = RoomConverters.INSTANCE.amount(value.getPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getProductSpecific() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductSpecific());
        }
        stmt.bindLong(15, value.getQuantity());
        stmt.bindLong(16, value.getViewQuantity());
        final int _tmp_5;
        _tmp_5 = value.isFav() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        stmt.bindLong(18, value.getStatus());
        final Long _tmp_6;
        // The creation date is stored as the Long the converter returns, or NULL when that Long is
        // null.
        _tmp_6 = RoomConverters.INSTANCE.dateToTimestamp(value.getCreatedDate());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        // The category is flattened into three prefixed columns. A null category writes NULL to
        // all three, and that all-NULL pattern is exactly what the readers test to rebuild a null
        // category.
        final ProductCategory _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(20, _tmpCategory.getId());
          stmt.bindString(21, _tmpCategory.getCode());
          stmt.bindString(22, _tmpCategory.getName());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // Removes rows whose id equals placeholder 1. An id that is not stored changes no rows and
    // raises no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from seek_product where id = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new flag as 0 or 1, and placeholder 2 is the id.
    this.__preparedStmtOfUpdateFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update seek_product set isFav = ? where id = ?";
        return _query;
      }
    };
    // Empties the whole table. It shares no WHERE clause with `clearByStatus`, so rows of every
    // status go.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seek_product";
        return _query;
      }
    };
    this.__preparedStmtOfClearByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seek_product where status =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update seek_product set status = ? where id = ?";
        return _query;
      }
    };
    // Placeholder 1 is the converted price string (or NULL), and placeholder 2 is the id.
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update seek_product set price = ? where id = ?";
        return _query;
      }
    };
  }

  // Returns Object because this is the Java side of a suspend function: the result is either
  // `Unit` or the coroutine suspension marker. The `true` argument tells Room that the block runs
  // in a transaction.
  @Override
  public Object insert(final SeekProductLocal product, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
        // finally rolls back, so no half-written row remains.
        db.beginTransaction();
        try {
          __insertionAdapterOfSeekProductLocal.insert(product);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<SeekProductLocal> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction. A failure on any element rolls back the
          // elements already written, and an empty list commits with no change.
          __insertionAdapterOfSeekProductLocal.insert(list);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. It is released in the
        // outer finally, so it goes back to the shared slot whether the update commits, rolls back
        // or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            // `executeUpdateDelete` returns the number of affected rows, but the count is dropped
            // here, so callers cannot tell whether the id existed.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFav(final int id, final boolean isFav, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFav.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The flag is turned into 0 or 1 and bound first, because the SET placeholder comes before
        // the WHERE placeholder in the SQL.
        _tmp = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFav.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound, since `DELETE FROM seek_product` has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearByStatus(final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByStatus.acquire();
        int _argIndex = 1;
        // The status goes into the only placeholder. For example, `clearByStatus(3)` deletes every
        // row whose status is 3 and leaves the rest.
        _stmt.bindLong(_argIndex, status);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearByStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateStatus(final int id, final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Order matters: status fills placeholder 1 and id fills placeholder 2. For example,
        // `updateStatus(7, 2)` runs `update seek_product set status = 2 where id = 7`; swapping
        // the two binds would update row 2 instead.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePrice(final int id, final Amount price,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
        int _argIndex = 1;
        final String _tmp;
        // Uses the same converter as the insert path, so an updated price is stored in the same
        // form that the readers decode.
        _tmp = RoomConverters.INSTANCE.amount(price);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePrice.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SeekProductLocal> detail(final int id) {
    // Queries one product by id; the mapping below reads every column into a `SeekProductLocal`.
    final String _sql = "select * from seek_product where id = ?";
    // Takes a pooled query object sized for one argument. It is bound once here and reused on
    // every re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // `false` runs the read outside a transaction. The table array makes the Flow run the Callable
    // again and emit a fresh value each time `seek_product` is changed through this database,
    // including by the write methods above.
    return CoroutinesRoom.createFlow(db, false, new String[] {"seek_product"}, new Callable<SeekProductLocal>() {
      @Override
      public SeekProductLocal call() throws Exception {
        // Opens a cursor for the bound query. It is closed in the finally once mapping is done,
        // even if mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name for each run rather than assumed.
          // `getColumnIndexOrThrow` fails if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaNames = CursorUtil.getColumnIndexOrThrow(_cursor, "areaNames");
          final int _cursorIndexOfAreaCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCodes");
          final int _cursorIndexOfCommentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "commentQuantity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDeliveryPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPlace");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfProductSpecific = CursorUtil.getColumnIndexOrThrow(_cursor, "productSpecific");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfViewQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "viewQuantity");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final SeekProductLocal _result;
          // Only the first row is read. When no row matches, the Flow emits null rather than
          // failing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<String> _tmpAreaNames;
            final String _tmp;
            // A NULL column is passed to the converter as null rather than read with `getString`.
            // The converter's result, possibly null, goes into the constructor unchanged.
            if (_cursor.isNull(_cursorIndexOfAreaNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAreaNames);
            }
            _tmpAreaNames = RoomConverters.INSTANCE.toStringList(_tmp);
            final List<String> _tmpAreaCodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAreaCodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAreaCodes);
            }
            _tmpAreaCodes = RoomConverters.INSTANCE.toStringList(_tmp_1);
            final int _tmpCommentQuantity;
            _tmpCommentQuantity = _cursor.getInt(_cursorIndexOfCommentQuantity);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Integer _tmpMerchantId;
            if (_cursor.isNull(_cursorIndexOfMerchantId)) {
              _tmpMerchantId = null;
            } else {
              _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
            }
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final boolean _tmpDeliveryPlace;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeliveryPlace);
            // Any nonzero integer is read back as true, matching the 1/0 written by the insert.
            _tmpDeliveryPlace = _tmp_2 != 0;
            final List<String> _tmpImages;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = RoomConverters.INSTANCE.toStringList(_tmp_3);
            // Unlike the two area lists, `images` must be non-null. A NULL column, or a converter
            // that returns null, throws `IllegalStateException`, which ends the Flow with an
            // error.
            if(_tmpImages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Amount _tmpPrice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
            }
            // The price string, or null, is decoded back into an `Amount` by the same converter
            // used on insert.
            _tmpPrice = RoomConverters.INSTANCE.amount(_tmp_4);
            final String _tmpProductSpecific;
            if (_cursor.isNull(_cursorIndexOfProductSpecific)) {
              _tmpProductSpecific = null;
            } else {
              _tmpProductSpecific = _cursor.getString(_cursorIndexOfProductSpecific);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpViewQuantity;
            _tmpViewQuantity = _cursor.getInt(_cursorIndexOfViewQuantity);
            final boolean _tmpIsFav;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp_5 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            // A NULL timestamp is passed as null, and whatever `fromTimestamp` returns becomes
            // `createdDate`.
            _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_6);
            final ProductCategory _tmpCategory;
            // A category is rebuilt when any one of the three category columns is non-NULL; only
            // all three being NULL gives a null category. For example, a row with `category_id` 5
            // but NULL code and name still takes this branch and builds a `ProductCategory` from
            // the three reads.
            if (! (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryName))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCategoryCode);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
              _tmpCategory = new ProductCategory(_tmpId_1,_tmpCode,_tmpName_1);
            } else {
              _tmpCategory = null;
            }
            // The constructor takes `category` before `createdDate`, which is the reverse of their
            // order in the column list. Keep this order when the entity's constructor changes.
            _result = new SeekProductLocal(_tmpId,_tmpAreaNames,_tmpAreaCodes,_tmpCommentQuantity,_tmpUserId,_tmpMerchantId,_tmpAvatar,_tmpUsername,_tmpDeliveryPlace,_tmpImages,_tmpIntroduction,_tmpName,_tmpPrice,_tmpProductSpecific,_tmpQuantity,_tmpViewQuantity,_tmpIsFav,_tmpStatus,_tmpCategory,_tmpCreatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is held for every re-run of the Flow, so it goes back to the pool only
      // when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds a paging source over one user's rows in one status. The statement is bound once here;
  // `LimitOffsetPagingSource` adds a limit and offset for each page and invalidates itself when
  // `seek_product` changes.
  @Override
  public PagingSource<Integer, SeekProductLocal> userPagingSource(final int userId,
      final int status) {
    // Rows come with the highest id first. With stored ids 1 to 45 and a page of 20 loaded from
    // offset 0, the page holds ids 45 down to 26.
    final String _sql = "select * from seek_product where userId = ? and status = ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    return new LimitOffsetPagingSource<SeekProductLocal>(_statement, db, "seek_product") {
      @Override
      protected List<SeekProductLocal> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAreaNames = CursorUtil.getColumnIndexOrThrow(_cursor, "areaNames");
        final int _cursorIndexOfAreaCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCodes");
        final int _cursorIndexOfCommentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "commentQuantity");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfDeliveryPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPlace");
        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
        final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfProductSpecific = CursorUtil.getColumnIndexOrThrow(_cursor, "productSpecific");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfViewQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "viewQuantity");
        final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
        final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
        // The list is sized from the cursor's row count, so adding every row of the page needs no
        // regrowth.
        final List<SeekProductLocal> _result = new ArrayList<SeekProductLocal>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SeekProductLocal _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final List<String> _tmpAreaNames;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAreaNames)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAreaNames);
          }
          _tmpAreaNames = RoomConverters.INSTANCE.toStringList(_tmp);
          final List<String> _tmpAreaCodes;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAreaCodes)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAreaCodes);
          }
          _tmpAreaCodes = RoomConverters.INSTANCE.toStringList(_tmp_1);
          final int _tmpCommentQuantity;
          _tmpCommentQuantity = _cursor.getInt(_cursorIndexOfCommentQuantity);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final Integer _tmpMerchantId;
          if (_cursor.isNull(_cursorIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          }
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          final boolean _tmpDeliveryPlace;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeliveryPlace);
          _tmpDeliveryPlace = _tmp_2 != 0;
          final List<String> _tmpImages;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpImages = RoomConverters.INSTANCE.toStringList(_tmp_3);
          // As in `detail`, a NULL images list throws here, so the whole page load fails instead
          // of skipping the row.
          if(_tmpImages == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          final String _tmpIntroduction;
          if (_cursor.isNull(_cursorIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final Amount _tmpPrice;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
          }
          _tmpPrice = RoomConverters.INSTANCE.amount(_tmp_4);
          final String _tmpProductSpecific;
          if (_cursor.isNull(_cursorIndexOfProductSpecific)) {
            _tmpProductSpecific = null;
          } else {
            _tmpProductSpecific = _cursor.getString(_cursorIndexOfProductSpecific);
          }
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final int _tmpViewQuantity;
          _tmpViewQuantity = _cursor.getInt(_cursorIndexOfViewQuantity);
          final boolean _tmpIsFav;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFav);
          _tmpIsFav = _tmp_5 != 0;
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          final Date _tmpCreatedDate;
          _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_tmp_6);
          final ProductCategory _tmpCategory;
          // Same category rule as `detail`: only three NULL columns give a null category.
          if (! (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryName))) {
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCategoryCode);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
            _tmpCategory = new ProductCategory(_tmpId_1,_tmpCode,_tmpName_1);
          } else {
            _tmpCategory = null;
          }
          _item = new SeekProductLocal(_tmpId,_tmpAreaNames,_tmpAreaCodes,_tmpCommentQuantity,_tmpUserId,_tmpMerchantId,_tmpAvatar,_tmpUsername,_tmpDeliveryPlace,_tmpImages,_tmpIntroduction,_tmpName,_tmpPrice,_tmpProductSpecific,_tmpQuantity,_tmpViewQuantity,_tmpIsFav,_tmpStatus,_tmpCategory,_tmpCreatedDate);
          // Rows are appended in cursor order, which keeps the descending-id order of the SQL.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Suspend count of one user's rows in one status; the Integer reaches the caller through the
  // continuation.
  @Override
  public Object count(final int userId, final int status,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM seek_product where userId = ? and status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    // The cancellation signal is tied to the calling coroutine, so cancelling that coroutine can
    // abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` runs the count outside a transaction, since it only reads.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // `COUNT(*)` yields one row even when nothing matches, giving 0. The 0 in the else
          // branch therefore applies only if the cursor comes back empty.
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
          // Unlike `detail`, this statement runs once, so it is returned to the pool right after
          // the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, meaning no type-converter instances have to be supplied to this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
