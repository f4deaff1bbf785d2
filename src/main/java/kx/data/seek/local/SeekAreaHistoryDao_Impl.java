/*
 * Stores and reads the history of picked areas in the SeekAreaHistory table through Room, with
 * both methods exposed as suspend functions that take a Continuation. insert writes a whole list
 * in one transaction with INSERT OR REPLACE, so an area whose code is already stored is
 * overwritten and its updated value refreshed; latest then reads rows back newest first by
 * updated.
 */
package kx.data.seek.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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

/**
 * Room DAO for the SeekAreaHistory table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeekAreaHistoryDao_Impl implements SeekAreaHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeekAreaHistory> __insertionAdapterOfSeekAreaHistory;

  public SeekAreaHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE acts on the code primary key, so inserting an area picked before replaces its row
    // instead of failing, which keeps one row per code.
    this.__insertionAdapterOfSeekAreaHistory = new EntityInsertionAdapter<SeekAreaHistory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SeekAreaHistory` (`code`,`name`,`parent`,`type`,`pinyin`,`updated`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SeekAreaHistory value) {
        // Bind positions 1 to 6 follow the column list in the INSERT; reordering either side would
        // put values into the wrong columns.
        stmt.bindString(1, value.getCode());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getParent());
        stmt.bindLong(4, value.getType());
        stmt.bindString(5, value.getPinyin());
        stmt.bindLong(6, value.getUpdated());
      }
    };
  }

  @Override
  public Object insert(final List<SeekAreaHistory> area, final Continuation<? super Unit> continuation) {
    // The explicit begin/end pair makes the whole list commit or roll back together: if one row
    // throws, setTransactionSuccessful is skipped and endTransaction undoes the rows already
    // written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeekAreaHistory.insert(area);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object latest(final int count, final Continuation<? super List<SeekAreaHistory>> continuation) {
    // count is bound as the LIMIT: with five rows and count 3, the three with the largest updated
    // values come back, newest first; count 0 gives an empty list.
    final String _sql = "SELECT * FROM SeekAreaHistory ORDER BY updated DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeekAreaHistory>>() {
      @Override
      public List<SeekAreaHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping survives a change in column order but throws
          // if a column is missing.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<SeekAreaHistory> _result = new ArrayList<SeekAreaHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SeekAreaHistory _item;
            _item = new SeekAreaHistory(_cursor.getString(_cursorIndexOfCode),_cursor.getString(_cursorIndexOfName),_cursor.getString(_cursorIndexOfParent),_cursor.getInt(_cursorIndexOfType),_cursor.getString(_cursorIndexOfPinyin),_cursor.getLong(_cursorIndexOfUpdated));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the pooled statement happen in finally, whether
          // mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
