/*
 * Stores and queries followed-user rows in the follow table of a RoomDatabase. Writes run through
 * CoroutinesRoom.execute inside a transaction: insertAll replaces rows that conflict on a key, and
 * follow, cancelFollow and clearAll each run a reusable statement through the shared __execute
 * helper. Reads build FollowLocal objects through one cursor converter, used by both get and the
 * paging source, which turns the list and timestamp columns back through Converters. The paging
 * source lists only rows with isFollow = 1, newest createdTime first, and refreshes when the
 * follow table changes.
 */
package kx.data.follow.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

/**
 * Room DAO for the follow table. The list columns go through Converters.StringListConverter and
 * createdTime through Converters.DateConverter, as FollowLocal declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowDao_Impl implements FollowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowLocal> __insertionAdapterOfFollowLocal;

  // Created once per DAO and reused for every bind and read, along with the date converter below.
  private final Converters.StringListConverter __stringListConverter = new Converters.StringListConverter();

  private final Converters.DateConverter __dateConverter = new Converters.DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfFollow;

  private final SharedSQLiteStatement __preparedStmtOfCancelFollow;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public FollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowLocal = new EntityInsertionAdapter<FollowLocal>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and inserted
        // again with these values, so every column, including isFollow, is overwritten.
        return "INSERT OR REPLACE INTO `follow` (`userId`,`nickname`,`areaCode`,`areaName`,`avatar`,`isFollow`,`isFollowMe`,`categoryIds`,`categoryNames`,`channels`,`verified`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FollowLocal value) {
        // Placeholders are bound in column order. getUser fills userId, getFollowing fills
        // isFollow, getBusinessIds and getBusinessNames fill categoryIds and categoryNames,
        // getChannel fills channels and getDate fills createdTime.
        stmt.bindLong(1, value.getUser());
        stmt.bindString(2, value.getNickname());
        // areaCode and areaName may be null and are bound as SQL NULL. nickname and avatar go
        // straight to bindString, so they must not be null.
        if (value.getAreaCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAreaCode());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaName());
        }
        stmt.bindString(5, value.getAvatar());
        stmt.bindLong(6, value.getFollowing() ? 1 : 0);
        stmt.bindLong(7, value.isFollowMe() ? 1 : 0);
        // When the converter returns null for a list, NULL is stored; reading that row later
        // throws in __requireList.
        __bindString(stmt, 8, __stringListConverter.fromList(value.getBusinessIds()));
        __bindString(stmt, 9, __stringListConverter.fromList(value.getBusinessNames()));
        __bindString(stmt, 10, __stringListConverter.fromList(value.getChannel()));
        stmt.bindLong(11, value.getVerified());
        // The Date is turned into a Long by DateConverter, and a null result is stored as NULL.
        final Long _tmp = __dateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    this.__preparedStmtOfFollow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // follow and cancelFollow only change isFollow on a row that already exists. A userId with
        // no row matches nothing and inserts nothing.
        return "UPDATE follow SET isFollow = 1 WHERE userId= ?";
      }
    };
    this.__preparedStmtOfCancelFollow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE follow SET isFollow = 0 WHERE userId= ?";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM follow";
      }
    };
  }

  // bindString does not take null, so this helper routes null to bindNull instead.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insert(final FollowLocal follow, final Continuation<? super Unit> continuation) {
    // Wraps the single entity in a one-element list so it takes the same transactional path as
    // insertAll.
    return insertAll(Collections.singletonList(follow), continuation);
  }

  @Override
  public Object insertAll(final List<FollowLocal> follows, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so if binding or inserting any one of them throws,
          // none of the list is stored.
          __insertionAdapterOfFollowLocal.insert(follows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object follow(final int userId, final Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfFollow, userId, continuation);
  }

  @Override
  public Object cancelFollow(final int userId, final Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfCancelFollow, userId, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    // Passing null skips binding, because DELETE FROM follow has no placeholder.
    return __execute(__preparedStmtOfClearAll, null, continuation);
  }

  // Shared runner for the three single-statement writes. The statement is acquired from its
  // SharedSQLiteStatement and bound with arg at index 1 when arg is present. It is then executed
  // inside a transaction and released in the outer finally even if execution throws.
  private Object __execute(final SharedSQLiteStatement statement, final Integer arg,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (arg != null) {
          _stmt.bindLong(1, arg);
        }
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
  public Object get(final int userId, final Continuation<? super FollowLocal> continuation) {
    // LIMIT 1 together with the empty check below returns null when no row has this userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM follow WHERE userId = ? LIMIT 1", 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal lets the query stop if the calling coroutine is cancelled. The false
    // flag runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FollowLocal>() {
      @Override
      public FollowLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FollowLocal> _rows = __entityCursorConverter_kxDataFollowLocalFollowLocal(_cursor);
          // The shared cursor converter is reused, so get applies the same null rules as the
          // paging source, including the exception for a NULL list column.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM follow", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) returns one row; the 0 fallback only covers an empty cursor.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, FollowLocal> pagingSource() {
    // A new PagingSource with its own query is made on each call; once the follow table changes,
    // this source invalidates and Paging asks for a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM follow WHERE isFollow = 1 ORDER BY createdTime DESC", 0);
    return new LimitOffsetPagingSource<FollowLocal>(_statement, __db, "follow") {
      @Override
      protected List<FollowLocal> convertRows(final Cursor cursor) {
        return __entityCursorConverter_kxDataFollowLocalFollowLocal(cursor);
      }
    };
  }

  // Column indices are looked up by name once per cursor, so the conversion does not depend on
  // column order and throws if a column is missing.
  private List<FollowLocal> __entityCursorConverter_kxDataFollowLocalFollowLocal(@NonNull final Cursor cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "areaCode");
    final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(cursor, "isFollow");
    final int _cursorIndexOfIsFollowMe = CursorUtil.getColumnIndexOrThrow(cursor, "isFollowMe");
    final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
    final int _cursorIndexOfCategoryNames = CursorUtil.getColumnIndexOrThrow(cursor, "categoryNames");
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(cursor, "channels");
    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(cursor, "verified");
    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
    final List<FollowLocal> _result = new ArrayList<FollowLocal>(cursor.getCount());
    while(cursor.moveToNext()) {
      // Nullable columns are checked with isNull first, because getInt and getString alone would
      // not keep NULL as null.
      final Integer _tmpAreaCode = cursor.isNull(_cursorIndexOfAreaCode) ? null : cursor.getInt(_cursorIndexOfAreaCode);
      final String _tmpAreaName = cursor.isNull(_cursorIndexOfAreaName) ? null : cursor.getString(_cursorIndexOfAreaName);
      // Each list column goes through the converter and then __requireList, which throws
      // IllegalStateException if the converter returns null for the stored text.
      final List<String> _tmpCategoryIds = __requireList(__stringListConverter.toList(cursor.getString(_cursorIndexOfCategoryIds)));
      final List<String> _tmpCategoryNames = __requireList(__stringListConverter.toList(cursor.getString(_cursorIndexOfCategoryNames)));
      final List<String> _tmpChannels = __requireList(__stringListConverter.toList(cursor.getString(_cursorIndexOfChannels)));
      // A NULL createdTime reaches DateConverter as null, and the resulting Date may stay null.
      final Date _tmpCreatedTime = __dateConverter.toDate(cursor.isNull(_cursorIndexOfCreatedTime) ? null : cursor.getLong(_cursorIndexOfCreatedTime));
      // Any non-zero isFollow or isFollowMe reads as true. Arguments follow FollowLocal's
      // constructor order, with the three lists in positions eight to ten.
      _result.add(new FollowLocal(cursor.getInt(_cursorIndexOfUserId),cursor.getString(_cursorIndexOfNickname),_tmpAreaCode,_tmpAreaName,cursor.getString(_cursorIndexOfAvatar),cursor.getInt(_cursorIndexOfIsFollow) != 0,cursor.getInt(_cursorIndexOfIsFollowMe) != 0,_tmpCategoryIds,_tmpCategoryNames,_tmpChannels,cursor.getInt(_cursorIndexOfVerified),_tmpCreatedTime));
    }
    return _result;
  }

  // Turns a null list into an IllegalStateException, so FollowLocal always receives non-null
  // lists.
  private static List<String> __requireList(List<String> value) {
    if (value == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
    }
    return value;
  }

  // Returns an empty list: the converter classes are instantiated directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
