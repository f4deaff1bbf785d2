/*
 * Stores chat messages in the `chat_message` table of a Room database and reads them back by
 * session. Writes flatten each ChatMessage into fourteen bound columns: dates, attachments and
 * status enums become numbers or strings, and booleans become 1 or 0. Reads reverse that mapping
 * row by row. Every suspend method hands a Callable and the caller's Continuation to
 * CoroutinesRoom.execute, which runs the work off the caller and resumes it with the result. The
 * paged read instead returns a LimitOffsetPagingSource that loads pages on demand.
 */
package kx.data.chat.local;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kx.data.RoomConverters;
import kx.data.chat.attachment.AttachmentConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // The single database that every statement, query and transaction in this DAO runs against.
  private final RoomDatabase __db;

  // Compiled once and reused for each insert call; the OR REPLACE clause makes a constraint
  // conflict replace the existing row instead of failing the insert.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // One compiled DELETE shared across clear calls; it is lent out with acquire and must be handed
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_message` (`uuid`,`sessionId`,`type`,`fromAccount`,`fromNick`,`status`,`content`,`time`,`attachment`,`attachStr`,`attachStatus`,`needAsk`,`hasSendAck`,`remoteRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindString(1, value.getUuid());
        stmt.bindString(2, value.getSessionId());
        stmt.bindLong(3, value.getType());
        stmt.bindString(4, value.getFromAccount());
        stmt.bindString(5, value.getFromNick());
        // Status has no null branch, unlike attachStatus, because the helper takes a non-null enum
        // and it is stored under its name.
        final String statusString = __msgStatusEnumToString(value.getStatus());
        stmt.bindString(6, statusString);
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        // The Date is stored as the number the converter returns, and a null result stores SQL
        // NULL. The paged read rejects a null time, though, so such a row would fail to load.
        final Long timestamp = RoomConverters.INSTANCE.dateToTimestamp(value.getTime());
        if (timestamp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, timestamp);
        }
        // The attachment object is serialized to a string by AttachmentConverters, and a null
        // result is stored as NULL.
        final String attachmentString = AttachmentConverters.INSTANCE.fromAttachment(value.getAttachment());
        if (attachmentString == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, attachmentString);
        }
        if (value.getAttachStr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachStr());
        }
        // The null check comes before conversion because the enum-to-string helper only accepts a
        // non-null value.
        if (value.getAttachStatus() == null) {
          stmt.bindNull(11);
        } else {
          final String attachStatusString = __attachStatusEnumToString(value.getAttachStatus());
          stmt.bindString(11, attachStatusString);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reading treats any
        // nonzero value as true.
        final int needAsk = value.getNeedAsk() ? 1 : 0;
        stmt.bindLong(12, needAsk);
        final int hasSendAck = value.getHasSendAck() ? 1 : 0;
        stmt.bindLong(13, hasSendAck);
        final int remoteRead = value.getRemoteRead() ? 1 : 0;
        stmt.bindLong(14, remoteRead);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message belonging to the bound session id.
        final String _query = "delete from chat_message where sessionId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<ChatMessage> items,
      final Continuation<? super Unit> continuation) {
    // The true argument runs the Callable as a write inside a transaction. Because endTransaction
    // rolls back unless setTransactionSuccessful was reached, an exception partway through the
    // list leaves none of the items written. An empty list writes nothing and commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessage.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final String session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The session is bound before the transaction opens. The outer finally returns the shared
        // statement even if the delete throws, so the next clear call can acquire it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, session);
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
    }, continuation);
  }

  @Override
  public Object first(final String session, final Continuation<? super String> continuation) {
    // Sorting by time descending with limit 1 returns the uuid of the message with the greatest
    // time. Among equal times, SQLite picks which row comes first.
    final String _sql = "select uuid from chat_message where sessionId = ? order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, session);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this as a read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // A session with no rows yields null, and a stored NULL uuid yields null too.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This returns the RoomSQLiteQuery to Room's pool, so it happens once, after the cursor
          // is done; the statement must not be used afterwards.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object last(final String session, final Continuation<? super String> continuation) {
    // Ascending order with limit 1 returns the uuid with the smallest time, the oldest message in
    // the session.
    final String _sql = "select uuid from chat_message where sessionId = ? order by time asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, session);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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
  public PagingSource<Integer, ChatMessage> chats(final String session) {
    // Newest messages come first. Using uuid as a tiebreaker gives rows with equal times a fixed
    // order, so consecutive LIMIT/OFFSET pages neither skip nor repeat them.
    final String _sql = "select * from chat_message where sessionId = ? order by time desc,uuid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, session);
    // Each page runs this query with its own LIMIT and OFFSET. Passing the table name ties the
    // source to changes in chat_message.
    return new LimitOffsetPagingSource<ChatMessage>(_statement, __db, "chat_message") {
      @Override
      protected List<ChatMessage> convertRows(final Cursor cursor) {
        // Column positions are looked up by name once per page, and a missing column throws before
        // any row is read.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccount");
        final int _cursorIndexOfFromNick = CursorUtil.getColumnIndexOrThrow(cursor, "fromNick");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
        final int _cursorIndexOfAttachStr = CursorUtil.getColumnIndexOrThrow(cursor, "attachStr");
        final int _cursorIndexOfAttachStatus = CursorUtil.getColumnIndexOrThrow(cursor, "attachStatus");
        final int _cursorIndexOfNeedAsk = CursorUtil.getColumnIndexOrThrow(cursor, "needAsk");
        final int _cursorIndexOfHasSendAck = CursorUtil.getColumnIndexOrThrow(cursor, "hasSendAck");
        final int _cursorIndexOfRemoteRead = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRead");
        // The list is presized to the page's row count, since each row adds exactly one item.
        final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ChatMessage _item;
          final String _tmpUuid;
          _tmpUuid = cursor.getString(_cursorIndexOfUuid);
          final String _tmpSessionId;
          _tmpSessionId = cursor.getString(_cursorIndexOfSessionId);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final String _tmpFromAccount;
          _tmpFromAccount = cursor.getString(_cursorIndexOfFromAccount);
          final String _tmpFromNick;
          _tmpFromNick = cursor.getString(_cursorIndexOfFromNick);
          final MsgStatusEnum _tmpStatus;
          final String statusValue;
          statusValue = cursor.getString(_cursorIndexOfStatus);
          // The stored name is mapped back to the enum. An unrecognized string throws and fails
          // the whole page load.
          _tmpStatus = __msgStatusEnumFromString(statusValue);
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final Date _tmpTime;
          final Long timeValue;
          if (cursor.isNull(_cursorIndexOfTime)) {
            timeValue = null;
          } else {
            timeValue = cursor.getLong(_cursorIndexOfTime);
          }
          // ChatMessage needs a time, so a null Date from the converter aborts the page with
          // IllegalStateException instead of building the row.
          final Date date = RoomConverters.INSTANCE.fromTimestamp(timeValue);
          if (date == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpTime = date;
          }
          final MsgAttachment _tmpAttachment;
          final String attachmentValue;
          if (cursor.isNull(_cursorIndexOfAttachment)) {
            attachmentValue = null;
          } else {
            attachmentValue = cursor.getString(_cursorIndexOfAttachment);
          }
          // A NULL column is passed through as null, so the converter decides what a missing
          // attachment becomes.
          _tmpAttachment = AttachmentConverters.INSTANCE.toAttachment(attachmentValue);
          final String _tmpAttachStr;
          if (cursor.isNull(_cursorIndexOfAttachStr)) {
            _tmpAttachStr = null;
          } else {
            _tmpAttachStr = cursor.getString(_cursorIndexOfAttachStr);
          }
          final AttachStatusEnum _tmpAttachStatus;
          final String attachStatusValue;
          if (cursor.isNull(_cursorIndexOfAttachStatus)) {
            attachStatusValue = null;
          } else {
            attachStatusValue = cursor.getString(_cursorIndexOfAttachStatus);
          }
          // NULL stays null; otherwise the name is mapped, for example "transferred" becomes
          // AttachStatusEnum.transferred.
          _tmpAttachStatus = attachStatusValue == null ? null : __attachStatusEnumFromString(attachStatusValue);
          final boolean _tmpNeedAsk;
          final int needAskValue;
          needAskValue = cursor.getInt(_cursorIndexOfNeedAsk);
          // Any nonzero value reads as true, for example 2 gives true and 0 gives false.
          _tmpNeedAsk = needAskValue != 0;
          final boolean _tmpHasSendAck;
          final int hasSendAckValue;
          hasSendAckValue = cursor.getInt(_cursorIndexOfHasSendAck);
          _tmpHasSendAck = hasSendAckValue != 0;
          final boolean _tmpRemoteRead;
          final int remoteReadValue;
          remoteReadValue = cursor.getInt(_cursorIndexOfRemoteRead);
          _tmpRemoteRead = remoteReadValue != 0;
          // Constructor arguments follow the same fourteen-column order used for binding.
          _item = new ChatMessage(_tmpUuid,_tmpSessionId,_tmpType,_tmpFromAccount,_tmpFromNick,_tmpStatus,_tmpContent,_tmpTime,_tmpAttachment,_tmpAttachStr,_tmpAttachStatus,_tmpNeedAsk,_tmpHasSendAck,_tmpRemoteRead);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object delete(final List<String> uuid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list is built per call with one placeholder per uuid, so three uuids give "in
        // (?,?,?)". Because its length varies, the statement is compiled fresh each time instead
        // of being shared.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from chat_message where uuid in (");
        final int _inputSize = uuid.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uuid) {
          // The index starts at 1 and advances once per uuid, so each value lands on its own
          // placeholder in list order.
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The empty list means this DAO asks the database to supply no converter instances; the
  // converters above are reached directly through their singletons.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The returned names are what the status column stores, and they must match
  // __msgStatusEnumFromString exactly, or saved rows cannot be read back. Any constant not listed
  // throws.
  private String __msgStatusEnumToString(@NonNull final MsgStatusEnum _value) {
    switch (_value) {
      case draft: return "draft";
      case sending: return "sending";
      case success: return "success";
      case fail: return "fail";
      case read: return "read";
      case unread: return "unread";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // These names fill the attachStatus column and must stay in step with
  // __attachStatusEnumFromString. Any constant not listed throws.
  private String __attachStatusEnumToString(@NonNull final AttachStatusEnum _value) {
    switch (_value) {
      case def: return "def";
      case transferring: return "transferring";
      case transferred: return "transferred";
      case fail: return "fail";
      case cancel: return "cancel";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so "Read" or a trailing space throws instead of mapping
  // to read.
  private MsgStatusEnum __msgStatusEnumFromString(@NonNull final String value) {
    switch (value) {
      case "draft": return MsgStatusEnum.draft;
      case "sending": return MsgStatusEnum.sending;
      case "success": return MsgStatusEnum.success;
      case "fail": return MsgStatusEnum.fail;
      case "read": return MsgStatusEnum.read;
      case "unread": return MsgStatusEnum.unread;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  // This is the exact inverse of __attachStatusEnumToString; any other string throws and aborts
  // the row being read.
  private AttachStatusEnum __attachStatusEnumFromString(@NonNull final String value) {
    switch (value) {
      case "def": return AttachStatusEnum.def;
      case "transferring": return AttachStatusEnum.transferring;
      case "transferred": return AttachStatusEnum.transferred;
      case "fail": return AttachStatusEnum.fail;
      case "cancel": return AttachStatusEnum.cancel;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
