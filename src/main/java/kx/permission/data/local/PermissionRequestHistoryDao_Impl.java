/*
 * Implements PermissionRequestHistoryDao on a Room database. insert writes a batch of rows inside
 * one transaction, and get reads back the row for one permission name. Both go through
 * CoroutinesRoom.execute on the database held in __db, so callers suspend until Room finishes the
 * work. The insertion adapter is built once in the constructor and reused for every insert.
 */
package kx.permission.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kx.permission.PermissionRequestHistory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionRequestHistoryDao_Impl implements PermissionRequestHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionRequestHistory> __insertionAdapterOfPermissionRequestHistory;

  public PermissionRequestHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionRequestHistory = new EntityInsertionAdapter<PermissionRequestHistory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PermissionRequestHistory entity) {
        // Binds the three placeholders in the column order of the INSERT statement below:
        // permission, versionCode, requestTime.
        statement.bindString(1, entity.getPermission());
        statement.bindLong(2, entity.getVersionCode());
        statement.bindLong(3, entity.getRequestTime());
      }

      // OR ABORT makes a row that breaks a table constraint fail the statement with an exception;
      // the existing row is neither replaced nor skipped.
      @Override
      protected String createQuery() {
        // Default conflict strategy: ABORT.
        return "INSERT OR ABORT INTO `permission_request_history` (`permission`,`versionCode`,`requestTime`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final List<PermissionRequestHistory> permission,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch all or nothing. If one row fails,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back the rows
        // already written. An empty list writes nothing and still commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPermissionRequestHistory.insert(permission);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final String permission,
      Continuation<? super PermissionRequestHistory> continuation) {
    final String _sql = "select * from permission_request_history where permission = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, permission);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PermissionRequestHistory>() {
      @Override
      public PermissionRequestHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final PermissionRequestHistory _result;
          // Only the first matching row is read and any further rows are ignored. If no row
          // matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpPermission;
            _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
            final long _tmpVersionCode;
            _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            final long _tmpRequestTime;
            _tmpRequestTime = _cursor.getLong(_cursorIndexOfRequestTime);
            _result = new PermissionRequestHistory(_tmpPermission,_tmpVersionCode,_tmpRequestTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally runs both on success
          // and when a read throws.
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
