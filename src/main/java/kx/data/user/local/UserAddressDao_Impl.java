package kx.data.user.local;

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

/**
 * Room DAO for the user_address table. Booleans are stored as 1/0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAddressDao_Impl implements UserAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserAddressLocal> __insertionAdapterOfUserAddressLocal;

  private final SharedSQLiteStatement __preparedStmtOfSetDefault;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAddressLocal = new EntityInsertionAdapter<UserAddressLocal>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_address` (`id`,`address`,`area_code`,`area_name`,`is_default`,`is_merchant`,`name`,`phone`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAddressLocal value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getAddress());
        stmt.bindString(3, value.getAreaCode());
        stmt.bindString(4, value.getAreaName());
        stmt.bindLong(5, value.isDefault() ? 1 : 0);
        stmt.bindLong(6, value.isMerchant() ? 1 : 0);
        stmt.bindString(7, value.getName());
        stmt.bindString(8, value.getPhone());
      }
    };
    this.__preparedStmtOfSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update user_address set is_default = 1 where id = ?";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "\n        delete from user_address where is_merchant = ?\n    ";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "\n        delete from user_address where id = ?\n    ";
      }
    };
  }

  @Override
  public Object insert(final List<UserAddressLocal> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserAddressLocal.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object setDefault(final int id, final Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfSetDefault, id, continuation);
  }

  @Override
  public Object clear(final boolean isMerchant, final Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfClear, isMerchant ? 1 : 0, continuation);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfDelete, id, continuation);
  }

  private Object __execute(final SharedSQLiteStatement statement, final long arg,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, arg);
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
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, UserAddressLocal> pager(final boolean isMerchant) {
    final String _sql = "\n        select * from user_address\n        where is_merchant = ?\n        order by is_default desc\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, isMerchant ? 1 : 0);
    return new LimitOffsetPagingSource<UserAddressLocal>(_statement, __db, "user_address") {
      @Override
      protected List<UserAddressLocal> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "area_code");
        final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(cursor, "area_name");
        final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
        final int _cursorIndexOfIsMerchant = CursorUtil.getColumnIndexOrThrow(cursor, "is_merchant");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final List<UserAddressLocal> _result = new ArrayList<UserAddressLocal>(cursor.getCount());
        while(cursor.moveToNext()) {
          _result.add(new UserAddressLocal(cursor.getInt(_cursorIndexOfId),cursor.getString(_cursorIndexOfAddress),cursor.getString(_cursorIndexOfAreaCode),cursor.getString(_cursorIndexOfAreaName),cursor.getInt(_cursorIndexOfIsDefault) != 0,cursor.getInt(_cursorIndexOfIsMerchant) != 0,cursor.getString(_cursorIndexOfName),cursor.getString(_cursorIndexOfPhone)));
        }
        return _result;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
