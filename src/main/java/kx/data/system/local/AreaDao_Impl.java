/*
 * Reads and writes the area table through Room, with every method exposed as a suspend function
 * taking a Continuation. Writes go through two adapters, an INSERT OR ABORT insert and an UPDATE
 * keyed by code, each applied to a whole list in one transaction. All list reads hand their
 * prepared statement to __list, which runs it with a cancellation signal and maps rows with
 * __entityCursorConverter_kxModelArea; getItem and count read their cursor themselves. Every list
 * query returns rows ordered by code.
 */
package kx.data.system.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kx.model.Area;

/**
 * Room DAO for the area table. Reads run through CoroutinesRoom and map rows by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDao_Impl implements AreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  private final EntityDeletionOrUpdateAdapter<Area> __updateAdapterOfArea;

  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes inserting an area whose code already exists fail with a constraint error
    // instead of replacing the row.
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `area` (`code`,`name`,`parent`,`type`,`pinyin`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Area value) {
        // Bind order must match the column list in the SQL: code, name, parent, type, pinyin.
        stmt.bindLong(1, value.getCode());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getParent());
        stmt.bindLong(4, value.getType());
        stmt.bindString(5, value.getPinyin());
      }
    };
    this.__updateAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      protected String createQuery() {
        // Every column including code is set, and the sixth placeholder, the WHERE key, is bound
        // to that same code, so an update changes a row in place and never moves it to another
        // code.
        return "UPDATE OR ABORT `area` SET `code` = ?,`name` = ?,`parent` = ?,`type` = ?,`pinyin` = ? WHERE `code` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Area value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getParent());
        stmt.bindLong(4, value.getType());
        stmt.bindString(5, value.getPinyin());
        stmt.bindLong(6, value.getCode());
      }
    };
  }

  @Override
  public Object insertAll(final List<Area> data, final Continuation<? super Unit> continuation) {
    // Because the insert runs inside this transaction, one duplicate code aborts the statement,
    // setTransactionSuccessful is skipped and endTransaction rolls back rows already inserted from
    // the same list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArea.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<Area> data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per area; an area whose code has no row updates
          // nothing and raises no error.
          __updateAdapterOfArea.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final int start, final int size, final Continuation<? super List<Area>> continuation) {
    // LIMIT takes size and OFFSET takes start, bound as positions 1 and 2 in that order. With
    // start 20 and size 10, rows 21 to 30 in code order come back.
    final String _sql = "SELECT * FROM area ORDER BY code ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, size);
    _statement.bindLong(2, start);
    return __list(_statement, continuation);
  }

  @Override
  public Object allCities(final Continuation<? super List<Area>> continuation) {
    // No filter: returns every area row, whatever its type.
    return __list(RoomSQLiteQuery.acquire("SELECT * FROM area ORDER BY code ASC", 0), continuation);
  }

  @Override
  public Object cities(final String key, final Continuation<? super List<Area>> continuation) {
    // key is bound as a parameter and wrapped in % on both sides, so it matches anywhere in name;
    // a % or _ inside key still acts as a wildcard, and SQLite's LIKE ignores case only for ASCII
    // letters. Only rows of type 1 are searched.
    final String _sql = "SELECT * FROM area WHERE type = 1 AND name LIKE '%' || ? || '%' ORDER BY code ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    return __list(_statement, continuation);
  }

  @Override
  public Object provinces(final Continuation<? super List<Area>> continuation) {
    // Same type = 1 filter as cities, without the name match.
    return __list(RoomSQLiteQuery.acquire("SELECT * FROM area WHERE type = 1 ORDER BY code ASC", 0), continuation);
  }

  @Override
  public Object getItem(final int code, final Continuation<? super Area> continuation) {
    // code is the primary key, so at most one row matches and the ORDER BY does not change the
    // result.
    final String _sql = "SELECT * FROM area WHERE code = ? ORDER BY code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, code);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Area>() {
      @Override
      public Area call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Area> _rows = __entityCursorConverter_kxModelArea(_cursor);
          // A code with no row gives an empty list and so a null Area.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object children(final int code, final Continuation<? super List<Area>> continuation) {
    // Returns the areas whose parent column equals the given code, one level below it; a code with
    // no such rows gives an empty list.
    final String _sql = "SELECT * FROM area WHERE parent =? ORDER BY code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, code);
    return __list(_statement, continuation);
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from area", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row; the moveToFirst guard falls back to 0 if the cursor is empty.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Shared reader for every list query: false keeps the read outside a transaction, and finally
  // closes the cursor and returns the statement to Room's pool even when mapping throws, so a
  // statement must not be used again after it is passed here.
  private Object __list(final RoomSQLiteQuery _statement, final Continuation<? super List<Area>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Area>>() {
      @Override
      public List<Area> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityCursorConverter_kxModelArea(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds columns by name and throws if one is missing; the list is presized to the row count and
  // filled in cursor order, which keeps the SQL's ORDER BY.
  private static List<Area> __entityCursorConverter_kxModelArea(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
    final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new Area(_cursor.getInt(_cursorIndexOfCode),_cursor.getString(_cursorIndexOfName),_cursor.getInt(_cursorIndexOfParent),_cursor.getInt(_cursorIndexOfType),_cursor.getString(_cursorIndexOfPinyin)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
