/*
 * Reads and writes quick reply rows through a shared RoomDatabase. insert adds rows without
 * overwriting existing ids, delete sets a deleted flag instead of removing rows, and clear removes
 * every row whose remote flag is not 1. page and count only see rows not flagged deleted, so
 * soft-deleted remote rows stay in the table even after clear. The suspending writes run through
 * CoroutinesRoom.execute, each in its own transaction; count runs synchronously on the caller's
 * thread.
 */
package kx.data.chat.local;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the quick_reply_message table; deleted rows are kept with deleted = 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickReplyMessageDao_Impl implements QuickReplyMessageDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE leaves an existing row untouched. For example, inserting id 3 with new
  // content when id 3 is already stored keeps the old content and raises no error.
  private final EntityInsertionAdapter<QuickReplyMessageLocal> __insertionAdapterOfQuickReplyMessageLocal;

  // A reusable compiled statement for clear. Each call acquires it and releases it afterwards so
  // the pooled statement can be shared.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public QuickReplyMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickReplyMessageLocal = new EntityInsertionAdapter<QuickReplyMessageLocal>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `quick_reply_message` (`id`,`content`,`remote`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuickReplyMessageLocal value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getContent());
        // Booleans are stored as 1 or 0; reads turn any non-zero value back into true.
        stmt.bindLong(3, value.getRemote() ? 1 : 0);
        stmt.bindLong(4, value.getDeleted() ? 1 : 0);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from quick_reply_message where remote != 1";
      }
    };
  }

  @Override
  public PagingSource<Integer, QuickReplyMessageLocal> page() {
    // Rows with remote = 1 sort before the others, then by ascending id. LimitOffsetPagingSource
    // pages this query with LIMIT and OFFSET and invalidates itself when quick_reply_message
    // changes.
    final String _sql = "select * from quick_reply_message where deleted != 1 order by remote desc,id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<QuickReplyMessageLocal>(_statement, __db, "quick_reply_message") {
      @Override
      protected List<QuickReplyMessageLocal> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(cursor, "remote");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        final List<QuickReplyMessageLocal> _result = new ArrayList<QuickReplyMessageLocal>(cursor.getCount());
        while(cursor.moveToNext()) {
          // content is read with getString and no null check, which relies on the NOT NULL column.
          _result.add(new QuickReplyMessageLocal(cursor.getInt(_cursorIndexOfId),cursor.getString(_cursorIndexOfContent),cursor.getInt(_cursorIndexOfRemote) != 0,cursor.getInt(_cursorIndexOfDeleted) != 0));
        }
        return _result;
      }
    };
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from quick_reply_message where deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run inside a suspending transaction; the query itself blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row; the 0 fallback only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insert(final List<QuickReplyMessageLocal> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so an exception partway through rolls
          // back the earlier rows. Ids that already exist are skipped by OR IGNORE rather than
          // causing a failure.
          __insertionAdapterOfQuickReplyMessageLocal.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update quick_reply_message set deleted = 1 where id in (");
        // Adds one placeholder per id. For example, ids [4, 7] give "where id in (?,?)", bound as
        // 4 and then 7.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // The count of affected rows is discarded, so ids that match no row are silently
          // ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          // Released in the outer finally, so the pooled statement is returned even if the delete
          // or the transaction throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list: every column maps to an int, a String or a boolean without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
