/*
 * Implements BankDao with Room over the bank table, whose rows hold id, code and name. insertAll
 * and clearAll are suspending writes, each run in a transaction through CoroutinesRoom.execute.
 * search and list return paging sources that reload when the bank table changes. findByName is a
 * one-off suspending read that returns one matching row or null. The insertion adapter and the
 * clear statement are created once in the constructor and shared by every call on the same
 * RoomDatabase.
 */
package kx.data.bank.local;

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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankDao_Impl implements BankDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BankLocal> __insertionAdapterOfBankLocal;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public BankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an incoming bank that conflicts on a key overwrite the stored row,
    // so resending the same banks does not fail.
    this.__insertionAdapterOfBankLocal = new EntityInsertionAdapter<BankLocal>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BankLocal entity) {
        // Positions 1 to 3 must match the id, code, name order in createQuery; code and name are
        // bound with no null branch.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCode());
        statement.bindString(3, entity.getName());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bank` (`id`,`code`,`name`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bank";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<BankLocal> banks, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list commits in one transaction; if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBankLocal.insert(banks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The cached delete statement is borrowed here and handed back in the outer finally, even
        // when the delete fails.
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
  public PagingSource<Integer, BankLocal> search(final String keyword) {
    // The keyword is wrapped in % on both sides inside SQLite, so "ank" matches "First Bank". A %
    // or _ inside the keyword acts as a wildcard, and ASCII letters compare case-insensitively
    // under SQLite's default LIKE.
    final String _sql = "select * from bank where name like '%'||?||'%' order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An empty keyword gives the pattern '%%', which matches every row whose name is not null.
    _statement.bindString(_argIndex, keyword);
    // The query is bound once here and reused by every page load of this source.
    return new LimitOffsetPagingSource<BankLocal>(_statement, __db, "bank") {
      @Override
      protected List<BankLocal> convertRows(Cursor cursor) {
        // Indexes are resolved by column name on each page, so the mapping does not depend on the
        // column order of select *.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final List<BankLocal> _result = new ArrayList<BankLocal>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BankLocal _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpCode;
          _tmpCode = cursor.getString(_cursorIndexOfCode);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          _item = new BankLocal(_tmpId,_tmpCode,_tmpName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, BankLocal> list() {
    // Results are sorted by id, lowest first, so paging order stays stable across reloads.
    final String _sql = "select * from bank order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<BankLocal>(_statement, __db, "bank") {
      @Override
      protected List<BankLocal> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final List<BankLocal> _result = new ArrayList<BankLocal>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BankLocal _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpCode;
          _tmpCode = cursor.getString(_cursorIndexOfCode);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          _item = new BankLocal(_tmpId,_tmpCode,_tmpName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object findByName(final String name, Continuation<? super BankLocal> continuation) {
    // This is an exact equality match. If several banks share the name, only the first row from
    // the cursor is used, and with no order by the choice of that row is left to SQLite.
    final String _sql = "select * from bank where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    // The signal lets the query be aborted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, because the call is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BankLocal>() {
      @Override
      public BankLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final BankLocal _result;
          // With no matching row the mapping is skipped and null is returned.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result = new BankLocal(_tmpId,_tmpCode,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the query object are released on success and on failure, because
          // the query is not reused after this single read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this DAO needs no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
