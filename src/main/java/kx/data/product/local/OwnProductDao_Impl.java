/*
 * Keeps locally stored products in the own_product SQLite table through Room. insert and insertAll
 * go through one replacing insertion adapter inside a single transaction. Every update and delete
 * goes through __execute, one statement per transaction. The reads are a paging source, a barcode
 * lookup and a count, and all of them map rows back through one cursor converter that reverses the
 * adapter's encodings. Paging and count filter on the type column, while updateStatus and
 * clearAllByStatus act on the separate status column.
 */
package kx.data.product.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import kx.common.Amount;
import kx.data.RoomConverters;

/**
 * Room DAO for the own_product table. isTemporary is stored in the type column (see
 * OwnProductType) and remainDays in temporary_end_time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OwnProductDao_Impl implements OwnProductDao {
  // Shared by every read and write below; each suspending method runs its work through
  // CoroutinesRoom.execute with this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll. The 24 columns in its SQL must line up
  // with bind indexes 1 to 24 in bind().
  private final EntityInsertionAdapter<OwnProductLocal> __insertionAdapterOfOwnProductLocal;

  public OwnProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwnProductLocal = new EntityInsertionAdapter<OwnProductLocal>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique or primary key
        // overwrite it instead of failing the batch.
        return "INSERT OR REPLACE INTO `own_product` (`id`,`areaCode`,`areaName`,`auditStatus`,`barcode`,`expiryMonth`,`favoriteTimes`,`images`,`moq`,`name`,`type`,`isDamage`,`isDeposit`,`isSecurityDeposit`,`orderTimes`,`specifications`,`productionDate`,`inventory`,`price`,`temporary_end_time`,`status`,`salesCount`,`totalCount`,`viewTimes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OwnProductLocal value) {
        // String columns are bound without null checks; only remainDays, at index 20, is ever
        // written as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getAreaCode());
        stmt.bindString(3, value.getAreaName());
        stmt.bindLong(4, value.getAuditStatus());
        stmt.bindString(5, value.getBarcode());
        stmt.bindLong(6, value.getExpiryMonth());
        stmt.bindLong(7, value.getFavoriteTimes());
        // The image list is flattened into one string by formStringList and split back by
        // toStringList when rows are read.
        stmt.bindString(8, RoomConverters.INSTANCE.formStringList(value.getImages()));
        stmt.bindLong(9, value.getMoq());
        stmt.bindString(10, value.getName());
        // Flags are stored as 1 or 0, and the reader treats any nonzero value as true.
        stmt.bindLong(11, value.isTemporary() ? 1 : 0);
        stmt.bindLong(12, value.isDamage() ? 1 : 0);
        stmt.bindLong(13, value.isDeposit() ? 1 : 0);
        stmt.bindLong(14, value.isSecurityDeposit() ? 1 : 0);
        stmt.bindLong(15, value.getOrderTimes());
        stmt.bindString(16, value.getSpecifications());
        // The date is stored as a long from dateToTimestamp and restored by fromTimestamp.
        stmt.bindLong(17, RoomConverters.INSTANCE.dateToTimestamp(value.getProductionDate()));
        stmt.bindLong(18, value.getInventory());
        // Price is stored as the string from amount(Amount) and parsed back by amount(String).
        stmt.bindString(19, RoomConverters.INSTANCE.amount(value.getPrice()));
        if (value.getRemainDays() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRemainDays());
        }
        stmt.bindLong(21, value.getStatus());
        stmt.bindLong(22, value.getSalesCount());
        stmt.bindLong(23, value.getTotalCount());
        stmt.bindLong(24, value.getViewTimes());
      }
    };
  }

  @Override
  public Object insert(final OwnProductLocal product, final Continuation<? super Unit> continuation) {
    // Wrapping the product in a one-element list reuses insertAll, so a single insert gets the
    // same transaction and replace rule.
    return insertAll(Collections.singletonList(product), continuation);
  }

  @Override
  public Object insertAll(final List<OwnProductLocal> products, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole list. An empty list commits with no
        // change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOwnProductLocal.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, OwnProductLocal> pagingSource(final int status) {
    // The status argument is compared with the type column, so 1 pages rows written with
    // isTemporary true or moved by changeToTemporary, and 0 pages the rest.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM own_product WHERE type = ?", 1);
    _statement.bindLong(1, status);
    // The source watches own_product, so a write to that table invalidates it and the pager
    // reloads.
    return new LimitOffsetPagingSource<OwnProductLocal>(_statement, __db, "own_product") {
      @Override
      protected List<OwnProductLocal> convertRows(final Cursor cursor) {
        return __entityCursorConverter_kxDataProductLocalOwnProductLocal(cursor);
      }
    };
  }

  @Override
  public Object getByBarcode(final String barcode, final Continuation<? super OwnProductLocal> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM own_product WHERE barcode = ?", 1);
    _statement.bindString(1, barcode);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OwnProductLocal>() {
      @Override
      public OwnProductLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OwnProductLocal> _rows = __entityCursorConverter_kxDataProductLocalOwnProductLocal(_cursor);
          // No match gives null. The query has no ORDER BY, so if several rows share a barcode,
          // the first row SQLite returns wins.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          // Closing the cursor and releasing the pooled statement in finally prevents leaks when
          // conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateStatus(final String barcode, final int status, final Continuation<? super Unit> continuation) {
    // Writes the status column, not type, so it does not change which rows pagingSource or count
    // select.
    return __execute("UPDATE own_product SET status = ? WHERE barcode = ?", new Object[] {status, barcode}, continuation);
  }

  @Override
  public Object changeToTemporary(final String barcode, final Amount price, final int remainDays,
      final Continuation<? super Unit> continuation) {
    // Setting type to 1 makes the row read back with isTemporary true. For example,
    // changeToTemporary(code, price, 7) leaves remainDays at 7 and moves the row into
    // pagingSource(1) and count(1).
    return __execute("\n        UPDATE own_product SET price = ?, type = 1,\n        temporary_end_time = ?\n        WHERE barcode = ?\n    ",
        new Object[] {RoomConverters.INSTANCE.amount(price), remainDays, barcode}, continuation);
  }

  @Override
  public Object updatePrice(final String barcode, final Amount price, final Continuation<? super Unit> continuation) {
    return __execute("UPDATE own_product SET price = ? WHERE barcode = ? ", new Object[] {RoomConverters.INSTANCE.amount(price), barcode}, continuation);
  }

  @Override
  public Object deleteByBarcode(final String barcode, final Continuation<? super Unit> continuation) {
    // Removes every row with this barcode, not only the first.
    return __execute("DELETE FROM own_product WHERE barcode = ?", new Object[] {barcode}, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return __execute("DELETE FROM own_product", new Object[0], continuation);
  }

  @Override
  public Object clearAllByStatus(final int status, final Continuation<? super Unit> continuation) {
    // Matches on status, unlike count and pagingSource, which match on type.
    return __execute("DELETE FROM own_product WHERE status = ?", new Object[] {status}, continuation);
  }

  /** Runs one write statement in a transaction; arguments are bound in order (Integer or String). */
  private Object __execute(final String sql, final Object[] args, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        for (int _i = 0; _i < args.length; _i++) {
          // An Integer is bound as a long. Every other argument is cast to String, so any other
          // type throws ClassCastException.
          if (args[_i] instanceof Integer) {
            // SQLite parameter positions start at 1, hence _i + 1.
            _stmt.bindLong(_i + 1, (Integer) args[_i]);
          } else {
            _stmt.bindString(_i + 1, (String) args[_i]);
          }
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If executeUpdateDelete throws, setTransactionSuccessful never runs and ending the
          // transaction rolls the change back; the statement is then closed either way.
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final int status, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM own_product WHERE type = ?", 1);
    _statement.bindLong(1, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row, so the 0 fallback applies only to an empty cursor.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Used by every read. Column indexes are looked up by name once per cursor, and
  // getColumnIndexOrThrow fails if any of the 24 columns is missing from the result.
  private static List<OwnProductLocal> __entityCursorConverter_kxDataProductLocalOwnProductLocal(@NonNull final Cursor cursor) {
    final int _id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _areaCode = CursorUtil.getColumnIndexOrThrow(cursor, "areaCode");
    final int _areaName = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
    final int _auditStatus = CursorUtil.getColumnIndexOrThrow(cursor, "auditStatus");
    final int _barcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
    final int _expiryMonth = CursorUtil.getColumnIndexOrThrow(cursor, "expiryMonth");
    final int _favoriteTimes = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteTimes");
    final int _images = CursorUtil.getColumnIndexOrThrow(cursor, "images");
    final int _moq = CursorUtil.getColumnIndexOrThrow(cursor, "moq");
    final int _name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _isDamage = CursorUtil.getColumnIndexOrThrow(cursor, "isDamage");
    final int _isDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "isDeposit");
    final int _isSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "isSecurityDeposit");
    final int _orderTimes = CursorUtil.getColumnIndexOrThrow(cursor, "orderTimes");
    final int _specifications = CursorUtil.getColumnIndexOrThrow(cursor, "specifications");
    final int _productionDate = CursorUtil.getColumnIndexOrThrow(cursor, "productionDate");
    final int _inventory = CursorUtil.getColumnIndexOrThrow(cursor, "inventory");
    final int _price = CursorUtil.getColumnIndexOrThrow(cursor, "price");
    final int _temporaryEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "temporary_end_time");
    final int _status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _salesCount = CursorUtil.getColumnIndexOrThrow(cursor, "salesCount");
    final int _totalCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalCount");
    final int _viewTimes = CursorUtil.getColumnIndexOrThrow(cursor, "viewTimes");
    // The list is presized to the cursor's row count. The loop reads from the cursor's current
    // position, which is before the first row on a fresh cursor, and closing the cursor is left to
    // the caller.
    final List<OwnProductLocal> _result = new ArrayList<OwnProductLocal>(cursor.getCount());
    while(cursor.moveToNext()) {
      final List<String> _tmpImages = RoomConverters.INSTANCE.toStringList(cursor.getString(_images));
      final Date _tmpProductionDate = RoomConverters.INSTANCE.fromTimestamp(cursor.getLong(_productionDate));
      final Amount _tmpPrice = RoomConverters.INSTANCE.amount(cursor.getString(_price));
      // A NULL temporary_end_time becomes a null remainDays; a stored number is passed through as
      // is.
      final Integer _tmpRemainDays = cursor.isNull(_temporaryEndTime) ? null : cursor.getInt(_temporaryEndTime);
      // Arguments follow the OwnProductLocal constructor order, and the type column becomes
      // isTemporary through != 0.
      _result.add(new OwnProductLocal(cursor.getInt(_id),cursor.getString(_areaCode),cursor.getString(_areaName),cursor.getInt(_auditStatus),cursor.getString(_barcode),cursor.getInt(_expiryMonth),cursor.getInt(_favoriteTimes),_tmpImages,cursor.getInt(_moq),cursor.getString(_name),cursor.getInt(_type) != 0,cursor.getInt(_isDamage) != 0,cursor.getInt(_isDeposit) != 0,cursor.getInt(_isSecurityDeposit) != 0,cursor.getInt(_orderTimes),cursor.getString(_specifications),_tmpProductionDate,cursor.getInt(_inventory),_tmpPrice,_tmpRemainDays,cursor.getInt(_status),cursor.getInt(_salesCount),cursor.getInt(_totalCount),cursor.getInt(_viewTimes)));
    }
    return _result;
  }

  // Returns no converter classes, since this DAO reaches RoomConverters through its static
  // INSTANCE and needs none supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
