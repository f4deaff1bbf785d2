/*
 * Implements BankCardDao with Room over the bank_card table. It offers a batch upsert, a delete by
 * id, a delete of all rows, and a paging source that lists cards by descending id. The three
 * writes go through CoroutinesRoom.execute and suspend the caller until they finish; each one
 * wraps its statement in an explicit transaction. The insertion adapter and the two shared
 * statements are built once in the constructor against the same RoomDatabase. The card type is
 * stored as text and mapped back by two private switch helpers, which throw on any value they do
 * not know.
 */
package kx.data.bank.local;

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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kx.model.BankCardType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankCardDao_Impl implements BankCardDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE turns a constraint conflict, such as a repeated key, into replacement of the
  // stored row instead of an error.
  private final EntityInsertionAdapter<BankCardLocal> __insertionAdapterOfBankCardLocal;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BankCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankCardLocal = new EntityInsertionAdapter<BankCardLocal>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BankCardLocal entity) {
        // Placeholders are positional and must follow the column list in createQuery: 1 id, 2
        // bankCardType, and so on up to 8 province.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, __BankCardType_enumToString(entity.getBankCardType()));
        statement.bindString(3, entity.getBankCode());
        // bankName is the only column mapped as nullable: it is written with bindNull here and
        // read back behind an isNull check in pager.
        if (entity.getBankName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBankName());
        }
        statement.bindString(5, entity.getBranchBankName());
        statement.bindString(6, entity.getCardNo());
        statement.bindString(7, entity.getName());
        statement.bindString(8, entity.getProvince());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bank_card` (`id`,`bankCardType`,`bankCode`,`bankName`,`branchBankName`,`cardNo`,`name`,`province`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // A shared statement is compiled once and reused; every acquire must be paired with a release
    // in a finally block so that later calls can take the statement again.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bank_card where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bank_card";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<BankCardLocal> list, Continuation<? super Unit> continuation) {
    // Passing true runs the work as a transaction on Room's transaction executor, and the explicit
    // transaction inside makes the whole list commit together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBankCardLocal.insert(list);
          // If insert throws, this line is skipped and endTransaction rolls back, so a failure
          // partway through the list leaves no partial batch; an empty list commits with nothing
          // written.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The id fills the single placeholder; an id that matches no row deletes nothing and
        // raises no error.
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
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row with a single statement; the row count that executeUpdateDelete
            // returns is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, BankCardLocal> pager() {
    // Highest ids come first, so rows with ids 3, 7 and 5 are paged as 7, 5, 3.
    final String _sql = "select * from bank_card order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource pages this query with LIMIT and OFFSET and invalidates itself when
    // the bank_card table changes, which triggers a reload.
    return new LimitOffsetPagingSource<BankCardLocal>(_statement, __db, "bank_card") {
      @Override
      protected List<BankCardLocal> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page instead of relying on the column
        // order of select *; a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfBankCardType = CursorUtil.getColumnIndexOrThrow(cursor, "bankCardType");
        final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(cursor, "bankCode");
        final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(cursor, "bankName");
        final int _cursorIndexOfBranchBankName = CursorUtil.getColumnIndexOrThrow(cursor, "branchBankName");
        final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(cursor, "cardNo");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(cursor, "province");
        final List<BankCardLocal> _result = new ArrayList<BankCardLocal>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BankCardLocal _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final BankCardType _tmpBankCardType;
          // A stored type other than the two known names throws IllegalArgumentException and fails
          // the page load.
          _tmpBankCardType = __BankCardType_stringToEnum(cursor.getString(_cursorIndexOfBankCardType));
          final String _tmpBankCode;
          _tmpBankCode = cursor.getString(_cursorIndexOfBankCode);
          final String _tmpBankName;
          if (cursor.isNull(_cursorIndexOfBankName)) {
            _tmpBankName = null;
          } else {
            _tmpBankName = cursor.getString(_cursorIndexOfBankName);
          }
          final String _tmpBranchBankName;
          _tmpBranchBankName = cursor.getString(_cursorIndexOfBranchBankName);
          final String _tmpCardNo;
          _tmpCardNo = cursor.getString(_cursorIndexOfCardNo);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpProvince;
          _tmpProvince = cursor.getString(_cursorIndexOfProvince);
          _item = new BankCardLocal(_tmpId,_tmpBankCardType,_tmpBankCode,_tmpBankName,_tmpBranchBankName,_tmpCardNo,_tmpName,_tmpProvince);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes each constant as the exact text that the reverse helper reads. A new BankCardType
  // constant has to be added to both switches, or writing it will throw. A null type makes the
  // switch throw NullPointerException.
  private String __BankCardType_enumToString(BankCardType _value) {
    switch (_value) {
      case DEBIT_CARD: return "DEBIT_CARD";
      case ENTERPRISE_ACCOUNT: return "ENTERPRISE_ACCOUNT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value); 
    } 
  }

  // Switching on a null string throws NullPointerException, so a NULL in the bankCardType column
  // also fails the read.
  private BankCardType __BankCardType_stringToEnum(String _value) {
    switch (_value) {
      case "DEBIT_CARD": return BankCardType.DEBIT_CARD;
      case "ENTERPRISE_ACCOUNT": return BankCardType.ENTERPRISE_ACCOUNT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value); 
    } 
  }
}
