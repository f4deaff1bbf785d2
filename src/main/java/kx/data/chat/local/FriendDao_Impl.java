/*
 * Writes to the friend table through two prepared statements: an insertion adapter for batches and
 * a shared delete-all statement. Both methods suspend through CoroutinesRoom.execute with the
 * transaction flag set, so the Callable runs on Room's transaction executor against __db.
 */
package kx.data.chat.local;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the friend table; every write runs in its own transaction through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDao_Impl implements FriendDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendLocal> __insertionAdapterOfFriendLocal;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendLocal = new EntityInsertionAdapter<FriendLocal>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE keeps the existing row when an id is already present. Inserting id "7" twice
        // leaves the first alias in place.
        return "INSERT OR IGNORE INTO `friend` (`id`,`alias`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FriendLocal value) {
        stmt.bindString(1, value.getId());
        // A null alias is written as SQL NULL.
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
      }
    };
    // Reused across calls: acquire() hands out the compiled statement and release() returns it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from friend";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<FriendLocal> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back every row of the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendLocal.insert(list);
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
          // Released in the outer finally so the statement goes back even when the delete or the
          // transaction throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
