/*
 * Stores pinned conversations in the stick_top_conversation table of a Room database: insert
 * writes a batch of rows, remove deletes one row by id and clear deletes all rows. Each operation
 * is a Kotlin suspend function. It returns Object and hands its work as a Callable to
 * CoroutinesRoom.execute, which resumes the given continuation with Unit. The three SQL statements
 * are built once in the constructor and shared across calls.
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

import kx.data.RoomConverters;

public final class StickTopConversationDao_Impl implements StickTopConversationDao {
  private final RoomDatabase db;

  /**
   * Binds each entity's five fields to the insert statement, and the same adapter is reused for
   * every insert call.
   */
  private final EntityInsertionAdapter<StickTopConversation> __insertionAdapterOfStickTopConversation;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StickTopConversationDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfStickTopConversation = new EntityInsertionAdapter<StickTopConversation>(db) {
      @Override
      protected String createQuery() {
        // If a row clashes on a unique key, the existing row is replaced, so inserting the same
        // conversation again updates it instead of failing.
        return "INSERT OR REPLACE INTO `stick_top_conversation` (`id`,`type`,`ext`,`createdTime`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StickTopConversation value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindString(3, value.getExt());
        // Each date is turned into a Long by RoomConverters, and a null result is stored as SQL
        // NULL instead of a number.
        final Long _tmp = RoomConverters.INSTANCE.dateToTimestamp(value.getCreatedTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = RoomConverters.INSTANCE.dateToTimestamp(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stick_top_conversation where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stick_top_conversation";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<StickTopConversation> list,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfStickTopConversation.insert(list);
          // Without this mark, endTransaction rolls back, so a failure partway through the list
          // leaves none of its rows written.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object remove(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired for this call, and its id is bound before the
        // transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // The release sits in an outer finally, so the shared statement is handed back even when
          // the delete or the transaction throws.
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          db.beginTransaction();
          try {
            // With no where clause, this delete removes every row in the table.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Declares no type-converter classes for this DAO, because RoomConverters is reached through its
   * INSTANCE field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
