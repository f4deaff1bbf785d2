package kx.data.chat.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kx.data.RoomConverters;
import kx.model.Conversation;

/**
 * Room DAO for the conversation table. Rows read as kx.model.Conversation: chat_type, message_type,
 * unread_count and is_notify fill type, messageType, unreadCount and isNotify; columns a query
 * does not select (is_notify in list and findLast) and the fields the table lacks (isStick outside
 * pagingStickFirst, alias) take their defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationLocal> __insertionAdapterOfConversationLocal;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationLocal = new EntityInsertionAdapter<ConversationLocal>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `conversation` (`id`,`avatar`,`name`,`content`,`chat_type`,`message_type`,`unread_count`,`is_notify`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationLocal value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getAvatar());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getContent());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getMessageType());
        stmt.bindLong(7, value.getUnreadCount());
        stmt.bindLong(8, value.isNotify() ? 1 : 0);
        final Long _tmp = RoomConverters.INSTANCE.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
  }

  @Override
  public Flow<Integer> unreadStream() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(unread_count) from conversation where is_notify = 1", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"conversation"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, Conversation> paging() {
    return __paging(RoomSQLiteQuery.acquire("select * from conversation order by time desc", 0));
  }

  @Override
  public PagingSource<Integer, Conversation> pagingExclude(final List<String> exclude) {
    return __paging(__excludeQuery("select * from conversation where id not in (", ") order by time desc", exclude, 0));
  }

  @Override
  public PagingSource<Integer, Conversation> pagingStickFirst() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select conversation.*, stick_top_conversation.id is not null as isStick from conversation left join stick_top_conversation on stick_top_conversation.id = conversation.id order by isStick desc, time desc", 0);
    return new LimitOffsetPagingSource<Conversation>(_statement, __db, "conversation", "stick_top_conversation") {
      @Override
      protected List<Conversation> convertRows(final Cursor cursor) {
        return __entityCursorConverter_kxModelConversation(cursor);
      }
    };
  }

  private PagingSource<Integer, Conversation> __paging(final RoomSQLiteQuery _statement) {
    return new LimitOffsetPagingSource<Conversation>(_statement, __db, "conversation") {
      @Override
      protected List<Conversation> convertRows(final Cursor cursor) {
        return __entityCursorConverter_kxModelConversation(cursor);
      }
    };
  }

  /** prefix + one placeholder per excluded id + suffix; a trailing limit argument when extra is 1. */
  private static RoomSQLiteQuery __excludeQuery(final String prefix, final String suffix,
      final List<String> exclude, final int extra) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, exclude.size());
    _stringBuilder.append(suffix);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), exclude.size() + extra);
    int _argIndex = 1;
    for (String _item : exclude) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    return _statement;
  }

  @Override
  public Object list(final List<String> exclude, final int max, final Continuation<? super List<Conversation>> continuation) {
    final RoomSQLiteQuery _statement = __excludeQuery("select id,chat_type,message_type,content,name,avatar,time,unread_count from conversation where id not in (", ") order by time desc limit ?", exclude, 1);
    _statement.bindLong(exclude.size() + 1, max);
    return __query(_statement, continuation);
  }

  @Override
  public Object findLast(final Continuation<? super Conversation> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id,chat_type,message_type,content,name,avatar,time,unread_count from conversation where id not in (select id from stick_top_conversation) order by time desc limit 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Conversation>() {
      @Override
      public Conversation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Conversation> _rows = __entityCursorConverter_kxModelConversation(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private Object __query(final RoomSQLiteQuery _statement, final Continuation<? super List<Conversation>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityCursorConverter_kxModelConversation(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object inserts(final List<ConversationLocal> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationLocal.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> continuation) {
    return __execute("delete from conversation where id = ?;", new Object[] {id}, continuation);
  }

  @Override
  public Object clearUnread(final String id, final Continuation<? super Unit> continuation) {
    return __execute("update conversation set unread_count = 0 where id = ?;", new Object[] {id}, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return __execute("delete from conversation", new Object[0], continuation);
  }

  @Override
  public Object setNotify(final String id, final boolean isNotify, final Continuation<? super Unit> continuation) {
    return __execute("update conversation set is_notify = ? where id = ?;", new Object[] {isNotify ? 1 : 0, id}, continuation);
  }

  @Override
  public Object updateUser(final String id, final String name, final String avatar, final Continuation<? super Unit> continuation) {
    return __execute("update conversation set name = ? ,avatar = ? where id = ?;", new Object[] {name, avatar, id}, continuation);
  }

  @Override
  public Object updateUser(final String id, final String name, final Continuation<? super Unit> continuation) {
    return __execute("update conversation set name = ?  where id = ?;", new Object[] {name, id}, continuation);
  }

  /** Runs one write statement in a transaction; arguments are bound in order (Integer or String). */
  private Object __execute(final String sql, final Object[] args, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        for (int _i = 0; _i < args.length; _i++) {
          if (args[_i] instanceof Integer) {
            _stmt.bindLong(_i + 1, (Integer) args[_i]);
          } else {
            _stmt.bindString(_i + 1, (String) args[_i]);
          }
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object findChatType(final String id, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select chat_type from conversation where id = ?;", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isStick(final String id, final Continuation<? super Boolean> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select 1 from stick_top_conversation where id = ? limit 1;", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0) != 0;
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private static List<Conversation> __entityCursorConverter_kxModelConversation(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "chat_type");
    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndex(cursor, "is_notify");
    final int _cursorIndexOfIsStick = CursorUtil.getColumnIndex(cursor, "isStick");
    final List<Conversation> _result = new ArrayList<Conversation>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Date _tmpTime = RoomConverters.INSTANCE.fromTimestamp(cursor.isNull(_cursorIndexOfTime) ? null : cursor.getLong(_cursorIndexOfTime));
      if (_tmpTime == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      }
      final boolean _tmpIsNotify = _cursorIndexOfIsNotify != -1 && cursor.getInt(_cursorIndexOfIsNotify) != 0;
      _result.add(new Conversation(cursor.getString(_cursorIndexOfId),cursor.getString(_cursorIndexOfAvatar),cursor.getString(_cursorIndexOfName),cursor.getString(_cursorIndexOfContent),cursor.getInt(_cursorIndexOfType),cursor.getInt(_cursorIndexOfMessageType),cursor.getInt(_cursorIndexOfUnreadCount),_tmpTime,_tmpIsNotify,_cursorIndexOfIsStick != -1 && cursor.getInt(_cursorIndexOfIsStick) != 0,null));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
