/*
 * Stores invest products in the invest_product SQLite table through Room and reads them back as a
 * single-row Flow or as a paged list filtered by status. The constructor compiles one insertion
 * adapter and five reusable shared statements against the given database. Every write method runs
 * through CoroutinesRoom.execute inside a transaction: it binds its arguments, executes, commits,
 * and then returns the shared statement. Both read paths rebuild an InvestProductLocal from every
 * column, converting lists, amounts and dates through RoomConverters and rebuilding the embedded
 * ProductCategory from its three prefixed columns. Writes invalidate invest_product, which makes
 * Room rerun the detail query and invalidate open paging sources.
 */
package kx.data.invest.local;

import android.database.Cursor;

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
 * Implements InvestProductDao against one RoomDatabase; all statements below are bound to that
 * database and cannot be shared with another instance.
 */
public final class InvestProductDao_Impl implements InvestProductDao {
  /**
   * Database used for every query, for explicit transactions, and for the table invalidation that
   * drives the Flow and the paging source.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so inserting an id that already exists replaces the
   * old row instead of failing.
   */
  private final EntityInsertionAdapter<InvestProductLocal> __insertionAdapterOfInvestProductLocal;

  /**
   * Each SharedSQLiteStatement is compiled once and reused through acquire and release, so every
   * acquire below must be paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFav;

  private final SharedSQLiteStatement __preparedStmtOfClearByStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  public InvestProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvestProductLocal = new EntityInsertionAdapter<InvestProductLocal>(__db) {
      @Override
      protected String createQuery() {
        // The twenty placeholders follow this column order, and bind must use the same indexes;
        // the embedded category takes the last three slots, 18 to 20.
        return "INSERT OR REPLACE INTO `invest_product` (`id`,`areaCodes`,`areaNames`,`customerId`,`name`,`introduction`,`minPrice`,`maxPrice`,`images`,`avatar`,`username`,`deliveryPlace`,`specifications`,`needSecurityDeposit`,`isFav`,`status`,`createdDate`,`category_id`,`category_code`,`category_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InvestProductLocal value) {
        stmt.bindLong(1, value.getId());
        // Lists are stored as one serialized string; a null serialization becomes NULL, but the
        // read paths below throw when toStringList returns null, so a round trip depends on that
        // converter.
        final String _rawAreaCodes = RoomConverters.INSTANCE.formStringList(value.getAreaCodes());
        if (_rawAreaCodes == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _rawAreaCodes);
        }
        final String _rawAreaNames = RoomConverters.INSTANCE.formStringList(value.getAreaNames());
        if (_rawAreaNames == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _rawAreaNames);
        }
        stmt.bindLong(4, value.getCustomerId());
        // Name, avatar, username and specifications are bound with bindString and no null check,
        // so the entity must supply non-null values for them.
        stmt.bindString(5, value.getName());
        if (value.getIntroduction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntroduction());
        }
        // Amounts are stored as the converter's string form, and a null price is stored as NULL;
        // reads turn NULL back into a null Amount.
        final String _rawMinPrice = RoomConverters.INSTANCE.amount(value.getMinPrice());
        if (_rawMinPrice == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _rawMinPrice);
        }
        final String _rawMaxPrice = RoomConverters.INSTANCE.amount(value.getMaxPrice());
        if (_rawMaxPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _rawMaxPrice);
        }
        final String _rawImages = RoomConverters.INSTANCE.formStringList(value.getImages());
        if (_rawImages == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _rawImages);
        }
        stmt.bindString(10, value.getAvatar());
        stmt.bindString(11, value.getUsername());
        // Booleans are stored as 1 or 0, and the read side treats any nonzero value as true.
        final int _rawDeliveryPlace = value.getDeliveryPlace() ? 1 : 0;
        stmt.bindLong(12, _rawDeliveryPlace);
        stmt.bindString(13, value.getSpecifications());
        final int _rawNeedSecurityDeposit = value.getNeedSecurityDeposit() ? 1 : 0;
        stmt.bindLong(14, _rawNeedSecurityDeposit);
        final int _rawIsFav = value.isFav() ? 1 : 0;
        stmt.bindLong(15, _rawIsFav);
        stmt.bindLong(16, value.getStatus());
        // The date is stored as a Long timestamp from the converter; a null date becomes NULL and
        // is read back as null.
        final Long _rawCreatedDate = RoomConverters.INSTANCE.dateToTimestamp(value.getCreatedDate());
        if (_rawCreatedDate == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _rawCreatedDate);
        }
        // A null category writes NULL into all three category columns, which is the only case the
        // read side turns back into a null category; for example, category (5, "A", "Gold") binds
        // 5, "A", "Gold" into slots 18 to 20.
        final ProductCategory _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(18, _tmpCategory.getId());
          stmt.bindString(19, _tmpCategory.getCode());
          stmt.bindString(20, _tmpCategory.getName());
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Removes a single row by primary key; an id with no row affects nothing and raises no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from invest_product where id = ?";
        return _query;
      }
    };
    // Placeholder 1 is the flag as 1 or 0 and placeholder 2 is the id; updateFav binds them in
    // that order.
    this.__preparedStmtOfUpdateFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update invest_product set isFav = ? where id = ?";
        return _query;
      }
    };
    // Deletes every row whose status equals the bound value, so a whole status group can be
    // dropped before it is reloaded.
    this.__preparedStmtOfClearByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from invest_product where status = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new status and placeholder 2 is the id.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update invest_product set status = ? where id = ?";
        return _query;
      }
    };
    // Besides the two prices, this always resets deliveryPlace to 0 (false) on the row; the bind
    // order is minPrice, maxPrice, then id.
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update invest_product set deliveryPlace = 0, minPrice = ?, maxPrice = ? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs off the caller's thread through CoroutinesRoom.execute, with inTransaction set to true;
   * the Object return value carries the suspend result, Unit on completion.
   */
  @Override
  public Object insert(final InvestProductLocal product,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so an exception
        // makes endTransaction in the finally block roll the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvestProductLocal.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the whole list in one transaction, so either every row lands or none does; an empty
   * list commits nothing, and for a duplicate id within the list the later element replaces the
   * earlier one.
   */
  @Override
  public Object insertAll(final List<InvestProductLocal> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvestProductLocal.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts; the outer finally returns the
        // statement to the shared slot even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, and that count is ignored
            // here, so zero matches counts as success.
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

  /**
   * Same acquire, bind, transaction and release pattern as delete; the boolean is turned into 1 or
   * 0 to match how insert stores it.
   */
  @Override
  public Object updateFav(final int id, final boolean isFav,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFav.acquire();
        int _argIndex = 1;
        final int _rawIsFav = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _rawIsFav);
        _argIndex = 2;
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
          __preparedStmtOfUpdateFav.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every row whose status matches; it returns Unit whether or not any rows matched.
   */
  @Override
  public Object clearByStatus(final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One reusable statement; if another caller already holds it, acquire hands out a separate
        // compiled copy instead of blocking.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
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
          __preparedStmtOfClearByStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Changes only the status column of one row; binding status first and id second follows the
   * placeholder order in the SQL.
   */
  @Override
  public Object updateStatus(final int id, final int status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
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
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Replaces both prices of one row and, through the SQL itself, clears deliveryPlace at the same
   * time.
   */
  @Override
  public Object updatePrice(final int id, final Amount minPrice, final Amount maxPrice,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
        int _argIndex = 1;
        // A null Amount converts to a null string and is bound as NULL, which clears the stored
        // price rather than leaving it unchanged.
        final String _rawMinPrice = RoomConverters.INSTANCE.amount(minPrice);
        if (_rawMinPrice == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _rawMinPrice);
        }
        _argIndex = 2;
        final String _rawMaxPrice = RoomConverters.INSTANCE.amount(maxPrice);
        if (_rawMaxPrice == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _rawMaxPrice);
        }
        _argIndex = 3;
        // The id goes in the third placeholder because the two prices come first in the SET
        // clause.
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
          __preparedStmtOfUpdatePrice.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that runs the query again each time invest_product is invalidated; it emits the
   * matching row, or null if no row has that id.
   */
  @Override
  public Flow<InvestProductLocal> detail(final int id) {
    final String _sql = "select * from invest_product where id = ?";
    // The query object is acquired and bound once here and reused on every rerun of the callable,
    // which is why it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument runs each read outside a transaction, and the table array tells Room
    // which invalidations trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"invest_product"}, new Callable<InvestProductLocal>() {
      @Override
      public InvestProductLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so the column order of select *
          // does not matter, but a missing column makes these lookups throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCodes");
          final int _cursorIndexOfAreaNames = CursorUtil.getColumnIndexOrThrow(_cursor, "areaNames");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDeliveryPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPlace");
          final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(_cursor, "specifications");
          final int _cursorIndexOfNeedSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "needSecurityDeposit");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "category_code");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final InvestProductLocal _result;
          // Only the first row is read; because id is the key, at most one row is expected anyway.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<String> _tmpAreaCodes;
            final String _rawAreaCodes;
            if (_cursor.isNull(_cursorIndexOfAreaCodes)) {
              _rawAreaCodes = null;
            } else {
              _rawAreaCodes = _cursor.getString(_cursorIndexOfAreaCodes);
            }
            // The three list fields are non-null in the entity, so a null conversion result fails
            // the whole read with IllegalStateException.
            final List<String> _convertedAreaCodes = RoomConverters.INSTANCE.toStringList(_rawAreaCodes);
            if (_convertedAreaCodes == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _tmpAreaCodes = _convertedAreaCodes;
            final List<String> _tmpAreaNames;
            final String _rawAreaNames;
            if (_cursor.isNull(_cursorIndexOfAreaNames)) {
              _rawAreaNames = null;
            } else {
              _rawAreaNames = _cursor.getString(_cursorIndexOfAreaNames);
            }
            final List<String> _convertedAreaNames = RoomConverters.INSTANCE.toStringList(_rawAreaNames);
            if (_convertedAreaNames == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _tmpAreaNames = _convertedAreaNames;
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIntroduction;
            // Introduction is the only plain text column read with a null check; name, avatar,
            // username and specifications are read directly with getString.
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            final Amount _tmpMinPrice;
            final String _rawMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _rawMinPrice = null;
            } else {
              _rawMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
            }
            // Unlike the lists, prices may convert to null and are passed through as they are.
            _tmpMinPrice = RoomConverters.INSTANCE.amount(_rawMinPrice);
            final Amount _tmpMaxPrice;
            final String _rawMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _rawMaxPrice = null;
            } else {
              _rawMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
            }
            _tmpMaxPrice = RoomConverters.INSTANCE.amount(_rawMaxPrice);
            final List<String> _tmpImages;
            final String _rawImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _rawImages = null;
            } else {
              _rawImages = _cursor.getString(_cursorIndexOfImages);
            }
            final List<String> _convertedImages = RoomConverters.INSTANCE.toStringList(_rawImages);
            if (_convertedImages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _tmpImages = _convertedImages;
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final boolean _tmpDeliveryPlace;
            final int _rawDeliveryPlace;
            _rawDeliveryPlace = _cursor.getInt(_cursorIndexOfDeliveryPlace);
            // A stored 1 gives true and 0 gives false; any other nonzero value, such as 2, also
            // reads as true.
            _tmpDeliveryPlace = _rawDeliveryPlace != 0;
            final String _tmpSpecifications;
            _tmpSpecifications = _cursor.getString(_cursorIndexOfSpecifications);
            final boolean _tmpNeedSecurityDeposit;
            final int _rawNeedSecurityDeposit;
            _rawNeedSecurityDeposit = _cursor.getInt(_cursorIndexOfNeedSecurityDeposit);
            _tmpNeedSecurityDeposit = _rawNeedSecurityDeposit != 0;
            final boolean _tmpIsFav;
            final int _rawIsFav;
            _rawIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _rawIsFav != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpCreatedDate;
            final Long _rawCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _rawCreatedDate = null;
            } else {
              _rawCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // The timestamp, or null when the column is NULL, is turned back into a Date by the
            // converter.
            _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_rawCreatedDate);
            final ProductCategory _tmpCategory;
            // The category is null only when all three columns are NULL; if only some are NULL, a
            // ProductCategory is still built from whatever the cursor returns for the missing
            // values.
            if (! (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfCategoryName))) {
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCategoryCode);
              final String _tmpCategoryName;
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              _tmpCategory = new ProductCategory(_tmpCategoryId,_tmpCode,_tmpCategoryName);
            }  else  {
              _tmpCategory = null;
            }
            // The constructor argument order differs from the column order: the category comes
            // fifth here, although it is stored in the last three columns.
            _result = new InvestProductLocal(_tmpId,_tmpAreaCodes,_tmpAreaNames,_tmpCustomerId,_tmpCategory,_tmpName,_tmpIntroduction,_tmpMinPrice,_tmpMaxPrice,_tmpImages,_tmpAvatar,_tmpUsername,_tmpDeliveryPlace,_tmpSpecifications,_tmpNeedSecurityDeposit,_tmpIsFav,_tmpStatus,_tmpCreatedDate);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a conversion throws partway through
          // the row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage collected, because the
        // Flow may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  /**
   * Builds a paging source for one status; LimitOffsetPagingSource adds LIMIT and OFFSET to this
   * query for each page and invalidates itself when invest_product changes.
   */
  @Override
  public PagingSource<Integer, InvestProductLocal> pagingSource(final int status) {
    // The query has no ORDER BY, so row order across pages follows whatever order SQLite returns.
    final String _sql = "select * from invest_product where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    return new LimitOffsetPagingSource<InvestProductLocal>(_statement, __db, new String[]{"invest_product"}) {
      @Override
      protected List<InvestProductLocal> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAreaCodes = CursorUtil.getColumnIndexOrThrow(cursor, "areaCodes");
        final int _cursorIndexOfAreaNames = CursorUtil.getColumnIndexOrThrow(cursor, "areaNames");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(cursor, "introduction");
        final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(cursor, "minPrice");
        final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(cursor, "maxPrice");
        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfDeliveryPlace = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryPlace");
        final int _cursorIndexOfSpecifications = CursorUtil.getColumnIndexOrThrow(cursor, "specifications");
        final int _cursorIndexOfNeedSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "needSecurityDeposit");
        final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
        final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(cursor, "category_code");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
        // The page's row count sizes the list up front; an empty page gives an empty list, not
        // null.
        final List<InvestProductLocal> _result = new ArrayList<InvestProductLocal>(cursor.getCount());
        // The cursor starts before the first row, so moveToNext visits every row of the page
        // exactly once.
        while(cursor.moveToNext()) {
          final InvestProductLocal _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final List<String> _tmpAreaCodes;
          final String _rawAreaCodes;
          if (cursor.isNull(_cursorIndexOfAreaCodes)) {
            _rawAreaCodes = null;
          } else {
            _rawAreaCodes = cursor.getString(_cursorIndexOfAreaCodes);
          }
          final List<String> _convertedAreaCodes = RoomConverters.INSTANCE.toStringList(_rawAreaCodes);
          // One row with a list that converts to null makes the whole page load throw instead of
          // skipping that row.
          if (_convertedAreaCodes == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          _tmpAreaCodes = _convertedAreaCodes;
          final List<String> _tmpAreaNames;
          final String _rawAreaNames;
          if (cursor.isNull(_cursorIndexOfAreaNames)) {
            _rawAreaNames = null;
          } else {
            _rawAreaNames = cursor.getString(_cursorIndexOfAreaNames);
          }
          final List<String> _convertedAreaNames = RoomConverters.INSTANCE.toStringList(_rawAreaNames);
          if (_convertedAreaNames == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          _tmpAreaNames = _convertedAreaNames;
          final int _tmpCustomerId;
          _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpIntroduction;
          if (cursor.isNull(_cursorIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = cursor.getString(_cursorIndexOfIntroduction);
          }
          final Amount _tmpMinPrice;
          final String _rawMinPrice;
          if (cursor.isNull(_cursorIndexOfMinPrice)) {
            _rawMinPrice = null;
          } else {
            _rawMinPrice = cursor.getString(_cursorIndexOfMinPrice);
          }
          _tmpMinPrice = RoomConverters.INSTANCE.amount(_rawMinPrice);
          final Amount _tmpMaxPrice;
          final String _rawMaxPrice;
          if (cursor.isNull(_cursorIndexOfMaxPrice)) {
            _rawMaxPrice = null;
          } else {
            _rawMaxPrice = cursor.getString(_cursorIndexOfMaxPrice);
          }
          _tmpMaxPrice = RoomConverters.INSTANCE.amount(_rawMaxPrice);
          final List<String> _tmpImages;
          final String _rawImages;
          if (cursor.isNull(_cursorIndexOfImages)) {
            _rawImages = null;
          } else {
            _rawImages = cursor.getString(_cursorIndexOfImages);
          }
          final List<String> _convertedImages = RoomConverters.INSTANCE.toStringList(_rawImages);
          if (_convertedImages == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          _tmpImages = _convertedImages;
          final String _tmpAvatar;
          _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          final String _tmpUsername;
          _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          final boolean _tmpDeliveryPlace;
          final int _rawDeliveryPlace;
          _rawDeliveryPlace = cursor.getInt(_cursorIndexOfDeliveryPlace);
          _tmpDeliveryPlace = _rawDeliveryPlace != 0;
          final String _tmpSpecifications;
          _tmpSpecifications = cursor.getString(_cursorIndexOfSpecifications);
          final boolean _tmpNeedSecurityDeposit;
          final int _rawNeedSecurityDeposit;
          _rawNeedSecurityDeposit = cursor.getInt(_cursorIndexOfNeedSecurityDeposit);
          _tmpNeedSecurityDeposit = _rawNeedSecurityDeposit != 0;
          final boolean _tmpIsFav;
          final int _rawIsFav;
          _rawIsFav = cursor.getInt(_cursorIndexOfIsFav);
          _tmpIsFav = _rawIsFav != 0;
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          final Date _tmpCreatedDate;
          final Long _rawCreatedDate;
          if (cursor.isNull(_cursorIndexOfCreatedDate)) {
            _rawCreatedDate = null;
          } else {
            _rawCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = RoomConverters.INSTANCE.fromTimestamp(_rawCreatedDate);
          final ProductCategory _tmpCategory;
          // The same all-three-NULL rule as in detail decides whether a row gets a category.
          if (! (cursor.isNull(_cursorIndexOfCategoryId) && cursor.isNull(_cursorIndexOfCategoryCode) && cursor.isNull(_cursorIndexOfCategoryName))) {
            final int _tmpCategoryId;
            _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCode;
            _tmpCode = cursor.getString(_cursorIndexOfCategoryCode);
            final String _tmpCategoryName;
            _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
            _tmpCategory = new ProductCategory(_tmpCategoryId,_tmpCode,_tmpCategoryName);
          }  else  {
            _tmpCategory = null;
          }
          // Each row becomes a new entity, in the same constructor argument order as in detail.
          _item = new InvestProductLocal(_tmpId,_tmpAreaCodes,_tmpAreaNames,_tmpCustomerId,_tmpCategory,_tmpName,_tmpIntroduction,_tmpMinPrice,_tmpMaxPrice,_tmpImages,_tmpAvatar,_tmpUsername,_tmpDeliveryPlace,_tmpSpecifications,_tmpNeedSecurityDeposit,_tmpIsFav,_tmpStatus,_tmpCreatedDate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns an empty list, so Room supplies no converter instances to this class, which calls
   * RoomConverters directly through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
