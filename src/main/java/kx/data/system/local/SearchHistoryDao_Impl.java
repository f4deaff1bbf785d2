/*
 * Persists search-history entries in the `search_history` table (columns text and updated) and
 * reads them back as a live stream. save and clear are suspend functions seen from Java: each
 * passes a Callable and the caller's Continuation to CoroutinesRoom.execute, which runs the write
 * inside a database transaction. latest binds its limit once and returns a Flow that re-runs the
 * query whenever search_history changes, so rows written by save or removed by clear reach
 * collectors with no extra call. The database handle and the two statements built in the
 * constructor are shared by every call.
 */
package kx.data.system.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  // Writes one entry per insert call; because of OR REPLACE, a row whose key conflicts with an
  // existing row replaces that row instead of failing.
  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  // Reusable DELETE statement; clear must pair each acquire with a release so the same compiled
  // statement can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // Placeholder 1 takes text and 2 takes updated, matching the column order in the INSERT
        // below; swapping them would store each value in the wrong column.
        stmt.bindString(1, value.getText());
        stmt.bindLong(2, value.getUpdated());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_history` (`text`,`updated`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from search_history";
        return _query;
      }
    };
  }

  @Override
  public Object save(final SearchHistory history, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally commits only if setTransactionSuccessful was reached, so
        // an exception from insert rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared DELETE statement; the outer finally returns it even when the delete
        // or the transaction throws.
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SearchHistory>> latest(int limit) {
    // With limit 5 the query yields the five rows with the highest updated values, newest first;
    // SQLite treats a negative limit as no limit.
    final String _sql = "select * from search_history order by updated desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Passing the table name makes the Flow run call again after each committed change to
    // search_history, and false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"search_history"}, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, and the lookup throws if the result
          // set lacks either column.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          // Sized to the row count, so an empty table gives an empty list, never null.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            _item = new SearchHistory(_tmpText,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same _statement is reused on every re-run of the query, so it is released only when
      // this Callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters: both columns map directly to a String and a
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
