// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import java.util.List;

/** The messages, sessions and unread counts of the signed-in account. */
public interface MsgService {
    /** Marks "chatting with nobody" for {@link #setChattingAccount}. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    /** Up to limit messages of the anchor's session on one side of it, newest first unless asc. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    InvocationFuture<Void> deleteRecentContact(String account, SessionTypeEnum sessionType, DeleteTypeEnum deleteType, boolean sendAck);

    /** Deletes the message for the signed-in account and tells the observeDeleteMsgSelf observers. */
    InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext);

    int getTotalUnreadCount();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** Messages of this session arrive read while it is open; "" closes it. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    List<StickTopSessionInfo> queryStickTopSessionBlock();

    boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType);

    InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    /** Full-text search over all sessions: one record per session, newest first, at most limit. */
    InvocationFuture<List<MsgIndexRecord>> searchAllSession(String query, int limit);

    /** Full-text search in one session: one record per matching message, newest first. */
    InvocationFuture<List<MsgIndexRecord>> searchSession(String query, SessionTypeEnum sessionType, String sessionId);
}
