/*
 * Implements ChatRepository on top of the IM SDK, reached through NIMProvider, and the Room DAOs.
 * Construction starts background collectors on a private scope. On each login emission the friend
 * and pinned-session syncers restart, and SDK contact, deletion and user-info events go to small
 * helpers that receive this repository. Searches and message lookups go to the SDK, while unread
 * totals and pinned state come from the DAOs. setNotify, addStick, removeStick and deleteMessage
 * touch local tables only after the SDK reports success, while markRead clears both
 * unconditionally.
 */
package kx.data.chat.intenal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.data.chat.ChatRepository
import kx.data.chat.local.ChatMessage
import kx.data.chat.local.ChatMessageDao
import kx.data.chat.local.ConversationDao
import kx.data.chat.local.FriendDao
import kx.data.chat.local.StickTopConversationDao
import kx.data.publicDataStore
import kx.data.user.local.UserDataStore
import kx.model.Conversation

/**
 * IM conversations and messages: the SDK holds them, the conversation, friend, pinned and message
 * tables mirror them. While signed in to IM, friends and pinned sessions are synced and the SDK's
 * contact, user and deletion events are written into those tables.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class DefaultChatRepository @Inject constructor(
    @ApplicationContext context: Context,
    internal val nimProvider: NIMProvider,
    internal val conversationDao: ConversationDao,
    internal val chatMessageDao: ChatMessageDao,
    internal val friendDao: FriendDao,
    internal val stickTopConversationDao: StickTopConversationDao,
    private val userDataStore: UserDataStore,
) : ChatRepository {

    /**
     * Public preferences store taken from the Context, exposed with internal visibility alongside
     * the DAOs.
     */
    internal val preferences: DataStore<Preferences> = context.publicDataStore

    /**
     * SupervisorJob keeps one failed collector from cancelling the others launched in init.
     * Nothing shown cancels this scope, so those collectors run for the singleton's lifetime.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        // Only true values pass, so a logout emits nothing here. The collectLatest blocks below
        // are restarted by the next login rather than cancelled by the logout.
        val loggedIn = nimProvider.loginStateStream.filter { it }
        // collectLatest cancels a running SyncerStarter as soon as FriendSyncerFlow emits again.
        scope.launch { FriendSyncerFlow(loggedIn, this@DefaultChatRepository).collectLatest { SyncerStarter()(it) } }
        scope.launch {
            loggedIn.collectLatest {
                // Both first() calls suspend until the provider yields a service. With
                // DefaultNIMProvider that happens once the SDK status turns true.
                val service = nimProvider.serviceStream(MsgService::class).first()
                val observe = nimProvider.serviceStream(MsgServiceObserve::class).first()
                // A new login cancels this block, and the previous runSyncers with it, before
                // fresh syncers start with the newly obtained services.
                TopStickSyncer(stickTopConversationDao, service, observe).runSyncers()
            }
        }
        // These four event streams are not gated on login and use plain collect. Each event is
        // therefore handled in order, and a slow handler delays later events on the same stream.
        scope.launch { NIMProvider.recentContactAddStream().collect { saveConversations(zipRecentContacts(it)) } }
        scope.launch { NIMProvider.recentContactDeleteStream().collect { ContactDeleter(this@DefaultChatRepository)(it) } }
        // MessageDeleter is passed as the collector itself rather than called from a lambda.
        scope.launch { NIMProvider.deleteMessageStream().collect(MessageDeleter(this@DefaultChatRepository)) }
        scope.launch { NIMProvider.userInfoChangeStream().collect { UserInfoUpdater(this@DefaultChatRepository)(it) } }
    }

    /**
     * Suspends as long as nimProvider.messageService() does, then yields the SDK message service.
     */
    private suspend fun msgService() = nimProvider.messageService()

    override fun totalUnreadStream(): Flow<Int> = conversationDao.unreadStream()

    override fun loginStateStream(): Flow<Boolean> = nimProvider.loginStateStream

    /**
     * Requests a one-element list and picks the entry keyed by id. Returns null when the map has
     * no such key.
     */
    override suspend fun userInfo(id: String): UserInfo? =
        nimProvider.service(UserService::class).getUsers(listOf(id))[id]

    override suspend fun updateUser(userInfo: UserInfo, friendInfo: FriendInfo) {
        // The name falls back from alias to user name to empty. For example, a null alias with
        // name "Bo" stores "Bo", and a null avatar is stored as empty.
        conversationDao.updateUser(userInfo.account, friendInfo.alias ?: userInfo.name ?: "", userInfo.avatar ?: "")
    }

    /**
     * first() takes one snapshot of the flow for the current user and then stops collecting.
     */
    override suspend fun recentChat(exclude: List<String>, max: Int): List<Conversation> =
        RecentChatFlow(userDataStore.userStream, this, exclude, max).first()

    /**
     * A new user from userStream cancels the previous paging flow and starts one for that user.
     */
    override fun recentChatPaging(): Flow<PagingData<Conversation>> =
        userDataStore.userStream.transformLatest { RecentChatPagingFlow(this@DefaultChatRepository)(this, it) }

    /**
     * Only null skips the filter, so an empty list still takes the excluding path.
     */
    override fun recentChatPaging(exclude: List<String>?): Flow<PagingData<Conversation>> =
        if (exclude == null) recentChatPaging()
        else userDataStore.userStream.transformLatest { RecentChatExcludePagingFlow(this@DefaultChatRepository, exclude)(this, it) }

    /**
     * A failed search yields an empty list rather than an error.
     */
    override suspend fun searchUser(keyword: String): List<NimUserInfo> =
        nimProvider.service(UserService::class).searchUserInfosByKeyword(keyword).await().getOrNull() ?: emptyList()

    /**
     * Searches only the P2P session keyed by this user's account. A failure gives an empty list,
     * and otherwise each record is unwrapped to its message.
     */
    override suspend fun searchUserMessage(userInfo: UserInfo, keyword: String): List<IMMessage> =
        msgService().searchSession(keyword, SessionTypeEnum.P2P, userInfo.account).await().getOrNull()
            ?.map { it.message } ?: emptyList()

    /**
     * limit goes to the SDK search. A failed search passes an empty list to zipMsgUser, which
     * pairs each record with a UserInfo.
     */
    override suspend fun searchMessage(keyword: String, limit: Int): List<Pair<UserInfo, MsgIndexRecord>> =
        nimProvider.service(UserService::class)
            .zipMsgUser(msgService().searchAllSession(keyword, limit).await().getOrNull() ?: emptyList())

    override suspend fun isNotify(id: String): Boolean = ChatRepo.isNeedNotify(id)

    /**
     * Suspends until SetNotifyCallback resumes it. The local conversation row changes only when
     * the Result is a success, and the Result is returned either way.
     */
    override suspend fun setNotify(id: String, enable: Boolean): Result<Boolean> =
        suspendCancellableCoroutine { ChatRepo.setNotify(id, enable, SetNotifyCallback(it, enable)) }
            .onSuccess { conversationDao.setNotify(id, enable) }

    /**
     * A null from the DAO is treated as not pinned.
     */
    override suspend fun isStick(id: String): Boolean = conversationDao.isStick(id) ?: false

    /**
     * On success, the entry returned by the SDK is converted with toLocal() and stored. The
     * Boolean reports whether the SDK call succeeded.
     */
    override suspend fun addStick(session: String): Boolean =
        msgService().addStickTopSession(session, SessionTypeEnum.P2P, "").await()
            .onSuccess { stickTopConversationDao.insert(listOf(it.toLocal())) }.isSuccess

    override suspend fun addStick(conversation: Conversation): Boolean = addStick(conversation.id)

    /**
     * Mirrors addStick, removing the local pinned row only after the SDK succeeds.
     */
    override suspend fun removeStick(session: String): Boolean =
        msgService().removeStickTopSession(session, SessionTypeEnum.P2P, "").await()
            .onSuccess { stickTopConversationDao.remove(session) }.isSuccess

    override suspend fun removeStick(conversation: Conversation): Boolean = removeStick(conversation.id)

    /**
     * The Int type is mapped through toSessionType(). Neither call's result is checked, so true
     * comes back whenever neither call throws.
     */
    override suspend fun markRead(sessionId: String, sessionType: Int): Boolean {
        msgService().clearUnreadCount(sessionId, sessionType.toSessionType())
        conversationDao.clearUnread(sessionId)
        return true
    }

    override suspend fun markRead(conversation: Conversation): Boolean = markRead(conversation.id, conversation.type)

    /**
     * Returns null both when the lookup fails and when it finds no message.
     */
    override suspend fun message(uuid: String): IMMessage? =
        msgService().queryMessageListByUuid(listOf(uuid)).await().getOrNull()?.firstOrNull()

    override suspend fun deleteMessage(uuid: String): Boolean {
        // deleteMsgSelf needs the full IMMessage, so an unknown uuid returns false without an SDK
        // delete.
        val message = message(uuid) ?: return false
        // The local row is deleted only after the SDK deletion succeeds.
        return msgService().deleteMsgSelf(message, "").await()
            .onSuccess { chatMessageDao.delete(listOf(uuid)) }.isSuccess
    }

    /**
     * The channelFlow body, and so the paging helper, runs anew for each collector of the returned
     * flow.
     */
    override suspend fun sessionMessagePaging(
        session: String,
        messageType: Int,
        anchor: IMMessage?,
    ): Flow<PagingData<ChatMessage>> = channelFlow {
        sessionMessagePaging(this@DefaultChatRepository, session, messageType, anchor)
    }

    /**
     * Hands the whole removal to DeleteConversation, given the message service, the conversation
     * and this repository.
     */
    override suspend fun delete(conversation: Conversation): Boolean =
        DeleteConversation(msgService(), conversation, this)()
}
