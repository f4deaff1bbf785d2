// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves: the IM
// service itself, run in this process with its state in memory. Each account has its own mailbox
// (messages, recent contacts with unread counts, stick-top sessions); a message sent to account B
// lands in B's mailbox and reaches the receive observers while B is the signed-in account; B's next
// login announces B's sessions to the recent-contact observers, as the real service's sync does.
package com.netease.nimlib.sdk

import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object LocalNim {
    /** Error code of a call made while no account is signed in. */
    private const val NOT_LOGGED_IN = 1000
    /** Error code of a login with a token that the app's backend did not register for the account. */
    private const val BAD_TOKEN = 302

    private val lock = Any()
    @Volatile
    var status: StatusCode = StatusCode.UNLOGIN
        private set
    private var account: String? = null
    private var initDone = false
    private var syncStatus = LoginSyncStatus.NO_BEGIN
    private var parser: MsgAttachmentParser? = null
    private var lastTime = 0L
    private val boxes = HashMap<String, Mailbox>()
    private val users = HashMap<String, LocalUser>()

    private class Mailbox {
        val messages = ArrayList<LocalMessage>()
        val contacts = HashMap<String, LocalContact>()
        val stickTop = LinkedHashMap<String, LocalStickTop>()
        val muted = HashSet<String>()
        var chatting: String? = null
        var synced = 0L
    }

    private class Observers<T>(private val current: (() -> T?)? = null) {
        private val list = CopyOnWriteArrayList<Observer<T>>()

        fun set(observer: Observer<T>, register: Boolean) {
            if (!register) {
                list.remove(observer)
                return
            }
            list.add(observer)
            current?.invoke()?.let { observer.onEvent(it) }
        }

        fun emit(value: T) = list.forEach { it.onEvent(value) }
    }

    private val initObservers = Observers { if (initDone) true else null }
    private val onlineObservers = Observers { status }
    private val syncObservers = Observers { syncStatus }
    private val receiveObservers = Observers<List<IMMessage>>()
    private val contactObservers = Observers<List<RecentContact>>()
    private val contactDeletedObservers = Observers<RecentContact>()
    private val deleteObservers = Observers<IMMessage>()
    private val deleteBatchObservers = Observers<List<IMMessage>>()
    private val stickAddObservers = Observers<StickTopSessionInfo>()
    private val stickRemoveObservers = Observers<StickTopSessionInfo>()
    private val userObservers = Observers<List<NimUserInfo>>()
    private val friendObservers = Observers<FriendChangedNotify>()

    /**
     * Every call completes before it is returned: setCallback runs onSuccess or onFailed at once,
     * on the caller's thread, before setCallback itself returns, and never runs onException. The
     * NIM SDK delivers the result later and asynchronously, so code that follows setCallback runs
     * after the callback here, not before it.
     */
    private class Done<T>(private val value: T?, private val code: Int = 200) : InvocationFuture<T> {
        @Suppress("UNCHECKED_CAST")
        override fun setCallback(callback: RequestCallback<T>?) {
            if (code == 200) callback?.onSuccess(value as T) else callback?.onFailed(code)
        }
    }

    private fun box(owner: String) = boxes.getOrPut(owner) { Mailbox() }

    /** The mailbox of the signed-in account, or null when nobody is signed in. */
    private fun mine(): Mailbox? = account?.let { box(it) }

    private fun user(account: String) = users.getOrPut(account) { LocalUser(account) }

    /** The app's backend registers each user's IM account, and updates it, with the user's name, avatar and IM token. */
    fun putUser(account: String, name: String?, avatar: String?, token: String?) {
        val info = synchronized(lock) { user(account).apply { nick = name; face = avatar; key = token } }
        userObservers.emit(listOf(info))
    }

    /**
     * The service starts afresh with the app's backend (stub.server.Main.start), which registers its
     * users again: no mailboxes, no users, nobody signed in.
     */
    fun reset() {
        synchronized(lock) {
            boxes.clear()
            users.clear()
            account = null
            status = StatusCode.UNLOGIN
            syncStatus = LoginSyncStatus.NO_BEGIN
        }
    }

    /** Strictly increasing, so that messages keep their order even within one millisecond. */
    private fun nextTime(): Long {
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return lastTime
    }

    /**
     * Called by IMKitClient.init when the app process starts: the SDK is ready and nobody is signed
     * in yet (the mailboxes are the service's and stay); it signs in when a login is given.
     */
    fun init(loginInfo: LoginInfo?) {
        synchronized(lock) {
            initDone = true
            account = null
            status = StatusCode.UNLOGIN
            syncStatus = LoginSyncStatus.NO_BEGIN
        }
        initObservers.emit(true)
        loginInfo?.let { auth.login(it) }
    }

    fun <T> service(clazz: Class<T>): T = clazz.cast(
        when (clazz) {
            MsgService::class.java -> msg
            MsgServiceObserve::class.java -> msgObserve
            AuthService::class.java -> auth
            AuthServiceObserver::class.java -> authObserve
            SdkLifecycleObserver::class.java -> lifecycle
            UserService::class.java -> userService
            UserServiceObserve::class.java -> userObserve
            FriendService::class.java -> friends
            FriendServiceObserve::class.java -> friendObserve
            else -> throw IllegalArgumentException("no service ${clazz.name}")
        }
    )

    fun newMessage(
        sessionId: String,
        sessionType: SessionTypeEnum,
        type: MsgTypeEnum,
        content: String?,
        attachment: MsgAttachment?,
    ): IMMessage = LocalMessage(
        UUID.randomUUID().toString(), sessionId, sessionType, account ?: "", type, content, attachment,
        attachment?.toJson(false), 0L, MsgDirectionEnum.Out, MsgStatusEnum.draft,
    )

    private val auth = object : AuthService {
        override fun login(info: LoginInfo): InvocationFuture<LoginInfo> {
            if (info.token.isNullOrEmpty() || info.token != synchronized(lock) { users[info.account]?.key }) return Done(null, BAD_TOKEN)
            val sessions = synchronized(lock) {
                account = info.account
                user(info.account)
                status = StatusCode.LOGINED
                syncStatus = LoginSyncStatus.SYNC_COMPLETED
                val box = box(info.account)
                val since = box.synced.also { box.synced = lastTime }
                box.contacts.values.filter { it.time > since }.sortedByDescending { it.time }
            }
            onlineObservers.emit(StatusCode.LOGINED)
            syncObservers.emit(LoginSyncStatus.BEGIN_SYNC)
            // The login's sync brings the account's sessions that changed since its last sync, also
            // while it was signed out, and announces them as changed recent contacts.
            if (sessions.isNotEmpty()) contactObservers.emit(sessions)
            syncObservers.emit(LoginSyncStatus.SYNC_COMPLETED)
            return Done(info)
        }

        override fun logout() {
            synchronized(lock) {
                account = null
                status = StatusCode.UNLOGIN
                syncStatus = LoginSyncStatus.NO_BEGIN
            }
            onlineObservers.emit(StatusCode.UNLOGIN)
        }
    }

    private val authObserve = object : AuthServiceObserver {
        override fun observeOnlineStatus(observer: Observer<StatusCode>, register: Boolean) =
            onlineObservers.set(observer, register)

        override fun observeLoginSyncDataStatus(observer: Observer<LoginSyncStatus>, register: Boolean) =
            syncObservers.set(observer, register)
    }

    private val lifecycle = object : SdkLifecycleObserver {
        override fun observeMainProcessInitCompleteResult(observer: Observer<Boolean>, register: Boolean) =
            initObservers.set(observer, register)
    }

    private val msg = object : MsgService {
        override fun registerCustomAttachmentParser(parser: MsgAttachmentParser?) {
            synchronized(lock) { this@LocalNim.parser = parser }
        }

        override fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void> {
            val sent = message as LocalMessage
            var received: LocalMessage? = null
            val changed = synchronized(lock) {
                val me = account ?: return Done(null, NOT_LOGGED_IN)
                sent.from = me
                sent.sentAt = nextTime()
                sent.state = MsgStatusEnum.success
                sent.attachJson = sent.attach?.toJson(false)
                box(me).messages += sent
                val mine = LocalContact(sent, box(me).contacts[sent.session]?.unread ?: 0)
                box(me).contacts[sent.session] = mine
                user(sent.session)
                if (sent.session == me) return@synchronized listOf<RecentContact>(mine)
                // The receiver's copy goes through the attachment parser, as it would off the wire.
                val copy = LocalMessage(
                    sent.uuid, me, sent.sessionType, me, sent.msgType, sent.content,
                    sent.attachJson?.let { parser?.parse(it) }, sent.attachJson, sent.time,
                    MsgDirectionEnum.In, MsgStatusEnum.unread,
                )
                val peer = box(sent.session)
                peer.messages += copy
                val read = sent.session == account && peer.chatting == me
                if (read) copy.state = MsgStatusEnum.read
                val theirs = LocalContact(copy, (peer.contacts[me]?.unread ?: 0) + if (read) 0 else 1)
                peer.contacts[me] = theirs
                if (sent.session == account) {
                    received = copy
                    listOf<RecentContact>(mine, theirs)
                } else listOf<RecentContact>(mine)
            }
            received?.let { receiveObservers.emit(listOf(it)) }
            contactObservers.emit(changed)
            return Done(null)
        }

        override fun queryLastMessage(account: String, sessionType: SessionTypeEnum): IMMessage? =
            synchronized(lock) { mine()?.messages?.lastOrNull { it.sessionId == account } }

        override fun queryMessageListEx(
            anchor: IMMessage,
            direction: QueryDirectionEnum,
            limit: Int,
            asc: Boolean,
        ): InvocationFuture<List<IMMessage>> = synchronized(lock) {
            val box = mine() ?: return Done(null, NOT_LOGGED_IN)
            val session = box.messages.filter { it.sessionId == anchor.sessionId }
            val found = session.indexOfFirst { it.uuid == anchor.uuid }
            val page = if (direction == QueryDirectionEnum.QUERY_OLD) {
                val before = if (found >= 0) session.subList(0, found) else session.filter { it.time < anchor.time }
                before.takeLast(limit)
            } else {
                val after = if (found >= 0) session.subList(found + 1, session.size) else session.filter { it.time > anchor.time }
                after.take(limit)
            }
            Done<List<IMMessage>>(if (asc) page.toList() else page.reversed())
        }

        override fun queryMessageListByUuid(uuids: List<String>): InvocationFuture<List<IMMessage>> =
            synchronized(lock) {
                val box = mine() ?: return Done(null, NOT_LOGGED_IN)
                Done(box.messages.filter { it.uuid in uuids })
            }

        override fun queryRecentContacts(): InvocationFuture<List<RecentContact>> = synchronized(lock) {
            val box = mine() ?: return Done(null, NOT_LOGGED_IN)
            Done(box.contacts.values.sortedByDescending { it.time })
        }

        override fun deleteRecentContact(
            account: String,
            sessionType: SessionTypeEnum,
            deleteType: DeleteTypeEnum,
            sendAck: Boolean,
        ): InvocationFuture<Void> {
            val removed = synchronized(lock) {
                mine()?.contacts?.remove(account) ?: return Done(null, NOT_LOGGED_IN)
            }
            contactDeletedObservers.emit(removed)
            return Done(null)
        }

        override fun deleteMsgSelf(message: IMMessage, ext: String?): InvocationFuture<Long> {
            var contact: LocalContact? = null
            val deleted = synchronized(lock) {
                val box = mine() ?: return Done(null, NOT_LOGGED_IN)
                val target = box.messages.firstOrNull { it.uuid == message.uuid } ?: return Done(null, 404)
                box.messages -= target
                // The session now shows its latest remaining message.
                if (box.contacts[target.sessionId]?.recentMessageId == target.uuid) {
                    box.messages.lastOrNull { it.sessionId == target.sessionId }?.let {
                        contact = LocalContact(it, box.contacts[target.sessionId]!!.unread)
                        box.contacts[target.sessionId] = contact!!
                    }
                }
                target
            }
            deleteObservers.emit(deleted)
            contact?.let { contactObservers.emit(listOf(it)) }
            return Done(deleted.time)
        }

        override fun getTotalUnreadCount(): Int = synchronized(lock) { mine()?.contacts?.values?.sumOf { it.unread } ?: 0 }

        override fun clearUnreadCount(account: String, sessionType: SessionTypeEnum) {
            val cleared = synchronized(lock) {
                val box = mine() ?: return
                val contact = box.contacts[account]?.takeIf { it.unread > 0 } ?: return
                box.messages.filter { it.sessionId == account && it.state == MsgStatusEnum.unread }
                    .forEach { it.state = MsgStatusEnum.read }
                LocalContact(contact.last, 0).also { box.contacts[account] = it }
            }
            contactObservers.emit(listOf(cleared))
        }

        override fun setChattingAccount(account: String?, sessionType: SessionTypeEnum?) {
            synchronized(lock) { mine()?.chatting = account?.takeIf { it.isNotEmpty() } }
            if (!account.isNullOrEmpty() && sessionType != null) clearUnreadCount(account, sessionType)
        }

        override fun queryStickTopSessionBlock(): List<StickTopSessionInfo> =
            synchronized(lock) { mine()?.stickTop?.values?.toList().orEmpty() }

        override fun isStickTopSession(sessionId: String, sessionType: SessionTypeEnum): Boolean =
            synchronized(lock) { mine()?.stickTop?.containsKey(sessionId) == true }

        override fun addStickTopSession(
            sessionId: String,
            sessionType: SessionTypeEnum,
            ext: String?,
        ): InvocationFuture<StickTopSessionInfo> {
            val info = synchronized(lock) {
                val box = mine() ?: return Done(null, NOT_LOGGED_IN)
                val now = nextTime()
                LocalStickTop(sessionId, sessionType, ext ?: "", box.stickTop[sessionId]?.createTime ?: now, now)
                    .also { box.stickTop[sessionId] = it }
            }
            stickAddObservers.emit(info)
            return Done(info)
        }

        override fun removeStickTopSession(
            sessionId: String,
            sessionType: SessionTypeEnum,
            ext: String?,
        ): InvocationFuture<Void> {
            val info = synchronized(lock) {
                val box = mine() ?: return Done(null, NOT_LOGGED_IN)
                box.stickTop.remove(sessionId)
            }
            info?.let { stickRemoveObservers.emit(it) }
            return Done(null)
        }

        private fun hits(query: String, sessionId: String?): List<LocalMessage>? = mine()?.messages?.filter {
            (sessionId == null || it.sessionId == sessionId) && it.content?.contains(query, ignoreCase = true) == true
        }

        override fun searchAllSession(query: String, limit: Int): InvocationFuture<List<MsgIndexRecord>> =
            synchronized(lock) {
                val hits = hits(query, null) ?: return Done(null, NOT_LOGGED_IN)
                Done(hits.groupBy { it.sessionId }.values
                    .map { LocalIndexRecord(query, it.last(), it.size) }
                    .sortedByDescending { it.time }
                    .take(limit))
            }

        override fun searchSession(
            query: String,
            sessionType: SessionTypeEnum,
            sessionId: String,
        ): InvocationFuture<List<MsgIndexRecord>> = synchronized(lock) {
            val hits = hits(query, sessionId) ?: return Done(null, NOT_LOGGED_IN)
            Done(hits.reversed().map { LocalIndexRecord(query, it, 1) })
        }
    }

    private val msgObserve = object : MsgServiceObserve {
        override fun observeReceiveMessage(observer: Observer<List<IMMessage>>, register: Boolean) =
            receiveObservers.set(observer, register)

        override fun observeRecentContact(observer: Observer<List<RecentContact>>, register: Boolean) =
            contactObservers.set(observer, register)

        override fun observeRecentContactDeleted(observer: Observer<RecentContact>, register: Boolean) =
            contactDeletedObservers.set(observer, register)

        override fun observeDeleteMsgSelf(observer: Observer<IMMessage>, register: Boolean) =
            deleteObservers.set(observer, register)

        override fun observeDeleteMsgSelfBatch(observer: Observer<List<IMMessage>>, register: Boolean) =
            deleteBatchObservers.set(observer, register)

        override fun observeAddStickTopSession(observer: Observer<StickTopSessionInfo>, register: Boolean) =
            stickAddObservers.set(observer, register)

        override fun observeRemoveStickTopSession(observer: Observer<StickTopSessionInfo>, register: Boolean) =
            stickRemoveObservers.set(observer, register)
    }

    private val userService = object : UserService {
        override fun getUserInfoList(accounts: List<String>): List<NimUserInfo> =
            synchronized(lock) { accounts.mapNotNull { users[it] } }

        override fun getUserInfo(account: String): NimUserInfo? = synchronized(lock) { users[account] }

        // Every account id is an account of the IM service; what it knows of one is kept here.
        override fun fetchUserInfo(accounts: List<String>): InvocationFuture<List<NimUserInfo>> =
            synchronized(lock) { Done(accounts.distinct().map { user(it) }) }

        override fun searchUserInfosByKeyword(keyword: String): InvocationFuture<List<NimUserInfo>> =
            synchronized(lock) {
                Done(users.values.filter {
                    it.account.contains(keyword, true) || it.name?.contains(keyword, true) == true
                })
            }
    }

    private val userObserve = object : UserServiceObserve {
        override fun observeUserInfoUpdate(observer: Observer<List<NimUserInfo>>, register: Boolean) =
            userObservers.set(observer, register)
    }

    /** Friends are added through the IM service's own friend requests, which this app never sends. */
    private val friends = object : FriendService {
        // Always empty in this stub. The NIM SDK returns the signed-in account's friend list.
        override fun getFriends(): List<Friend> = emptyList()

        override fun isNeedMessageNotify(account: String): Boolean =
            synchronized(lock) { mine()?.muted?.contains(account) != true }

        override fun setMessageNotify(account: String, notify: Boolean) {
            synchronized(lock) { mine()?.muted?.apply { if (notify) remove(account) else add(account) } }
        }
    }

    private val friendObserve = object : FriendServiceObserve {
        override fun observeFriendChangedNotify(observer: Observer<FriendChangedNotify>, register: Boolean) =
            friendObservers.set(observer, register)
    }
}

/** One copy of a message, as its owner's mailbox holds it. */
internal class LocalMessage(
    private val id: String,
    internal var session: String,
    private val type: SessionTypeEnum,
    internal var from: String,
    private val kind: MsgTypeEnum,
    private val text: String?,
    internal var attach: MsgAttachment?,
    internal var attachJson: String?,
    internal var sentAt: Long,
    private val direct: MsgDirectionEnum,
    internal var state: MsgStatusEnum,
) : IMMessage {
    override fun getUuid() = id
    override fun getSessionId() = session
    override fun getSessionType() = type
    override fun getFromAccount() = from
    /**
     * Always empty in this stub. The NIM SDK gives the sender's nickname here.
     */
    override fun getFromNick() = ""
    override fun getMsgType() = kind
    override fun getDirect() = direct
    override fun getStatus() = state
    override fun getContent() = text
    override fun getTime() = sentAt
    override fun getAttachment() = attach
    override fun getAttachStr() = attachJson
    /**
     * Any attachment counts as transferred, because this stub never uploads or downloads anything.
     * The NIM SDK reports the attachment's actual transfer state, such as transferring or failed.
     */
    override fun getAttachStatus() = if (attach == null) AttachStatusEnum.def else AttachStatusEnum.transferred
    /**
     * Fixed at false, so no message ever asks for a read receipt. In the NIM SDK, the sender can
     * ask for one.
     */
    override fun needMsgAck() = false
    override fun hasSendAck() = false
    override fun isRemoteRead() = state == MsgStatusEnum.read
}

internal class LocalContact(internal val last: LocalMessage, internal val unread: Int) : RecentContact {
    override fun getContactId() = last.sessionId
    override fun getFromAccount() = last.fromAccount
    override fun getSessionType() = last.sessionType
    override fun getRecentMessageId() = last.uuid
    override fun getMsgType() = last.msgType
    override fun getMsgStatus() = last.status
    override fun getUnreadCount() = unread
    override fun getContent() = last.content
    override fun getTime() = last.time
    override fun getAttachment() = last.attachment
}

internal class LocalStickTop(
    private val id: String,
    private val type: SessionTypeEnum,
    private val ext: String,
    private val created: Long,
    private val updated: Long,
) : StickTopSessionInfo {
    override fun getSessionId() = id
    override fun getSessionType() = type
    override fun getExt() = ext
    override fun getCreateTime() = created
    override fun getUpdateTime() = updated
}

internal class LocalIndexRecord(private val query: String, private val newest: IMMessage, private val hits: Int) :
    MsgIndexRecord {
    override fun getSessionId(): String = newest.sessionId
    override fun getSessionType(): SessionTypeEnum = newest.sessionType
    override fun getQuery() = query
    override fun getCount() = hits
    override fun getTime() = newest.time
    override fun getText(): String? = newest.content
    override fun getMessage() = newest
}

internal class LocalUser(private val id: String, var nick: String? = null, var face: String? = null, var key: String? = null) : NimUserInfo {
    override fun getAccount() = id
    override fun getName(): String? = nick
    override fun getAvatar(): String? = face
}
