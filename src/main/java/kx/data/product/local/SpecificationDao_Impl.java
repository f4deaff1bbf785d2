/*
 * Implements SpecificationDao on a Room database: it inserts, deletes, lists and counts rows of
 * the `specification` table and maps each row to a Specification. The insertion adapter and the
 * delete statement are built once in the constructor and reused for every write. Each one-shot
 * read acquires its own RoomSQLiteQuery and releases it after closing the cursor. All suspending
 * methods run through CoroutinesRoom.execute, with writes wrapped in a transaction. allStream
 * instead returns a Flow that re-runs its query whenever the `specification` table is invalidated.
 */
package kx.data.product.local;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import kx.model.Specification;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecificationDao_Impl implements SpecificationDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase db;

  // Compiled once and reused by insert; it binds each Specification into the INSERT OR REPLACE
  // statement below.
  private final EntityInsertionAdapter<Specification> __insertionAdapterOfSpecification;

  // One delete statement shared across calls; delete must acquire it and then release it in a
  // finally block so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SpecificationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSpecification = new EntityInsertionAdapter<Specification>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, so an object whose id is still 0 is not
        // stored under key 0. OR REPLACE makes a conflicting row be replaced rather than failing
        // the insert.
        return "INSERT OR REPLACE INTO `specification` (`id`,`value`,`type`,`deletable`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Specification value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getValue());
        stmt.bindLong(3, value.getType());
        final int _tmp;
        // The boolean is stored as 1 or 0, which matches the `deletable = 1` filter in delete and
        // the `!= 0` test used when reading rows back.
        _tmp = value.getDeletable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows flagged deletable are removed, so an id whose row has deletable 0 is left in
        // place and the call reports 0 rows.
        final String _query = "delete from specification where id =  ? and deletable = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Specification> specification,
      Continuation<? super Unit> continuation) {
    // The `true` flag marks this as a write. The explicit transaction makes the whole list commit
    // together, so if one row fails, none are kept.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSpecification.insert(specification);
          // endTransaction commits only if this flag was set first; an exception thrown before
          // this point rolls back every row of the batch.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement keeps its binding between uses, so the id is bound again on every
        // call before executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            // Number of rows the DELETE removed, for example 0 when the id is absent or the row is
            // not deletable.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Runs even when the delete throws, so the shared statement is always handed back for
          // the next call.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object all(Continuation<? super List<Specification>> continuation) {
    final String _sql = "select * from specification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, which aborts the running query
    // instead of letting it finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Specification>>() {
      @Override
      public List<Specification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
          // The cursor's row count presizes the list; an empty table yields an empty list, not
          // null.
          final List<Specification> _result = new ArrayList<Specification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Specification _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpDeletable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeletable);
            // Any non-zero stored value reads as true, so a row holding 2 would still count as
            // deletable.
            _tmpDeletable = _tmp != 0;
            _item = new Specification(_tmpId,_tmpValue,_tmpType,_tmpDeletable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query object belongs to this call alone, so it is released as soon as the cursor
          // is done.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Specification>> allStream() {
    final String _sql = "select * from specification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch; each change to `specification` re-runs
    // call and emits a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"specification"}, new Callable<List<Specification>>() {
      @Override
      public List<Specification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
          // Same row mapping as all(); both must change together if the Specification columns
          // change.
          final List<Specification> _result = new ArrayList<Specification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Specification _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpDeletable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp != 0;
            _item = new Specification(_tmpId,_tmpValue,_tmpType,_tmpDeletable);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same query is reused for every emission of
          // the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this callable is finalized, after the Flow no
        // longer holds it.
        _statement.release();
      }
    });
  }

  @Override
  public Object typeCount(final int type, Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from specification where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields one row even for no matches, so the 0 fallback is a guard only. For
          // example, type 3 with no rows returns 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object count(Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from specification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // Same single-row count read as typeCount, but over the whole table without a filter.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to an int, a String or a boolean
    // stored as an int.
    return Collections.emptyList();
  }
}
