/*
 * Adapts the NetEase IM SDK's callback observers and user lookups into coroutine Flows and suspend
 * functions. Most provider streams start from sdkStatusStream. Each then uses transformLatest to
 * swap in the matching observer flow once the SDK reports ready, which cancels and unregisters the
 * previous subscription whenever the status changes. The generic asFlow adapter registers an
 * observer when collection starts and unregisters it when the collector stops. User lookups read
 * the local cache first, fetch only the missing accounts remotely, then pair the results with
 * contacts or search records.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import kx.data.chat.local.ConversationLocal

/**
 * Returns a map keyed by account and runs on the IO dispatcher. For example, if accounts are a, b
 * and c and only a is cached, only b and c are fetched. If the fetch fails, getOrNull gives null
 * and the map holds just the cached entries.
 */
suspend fun UserService.getUsers(accounts: List<String>) = withContext(Dispatchers.IO) {
    if (accounts.isEmpty()) return@withContext emptyMap<String, NimUserInfo>()

    val users = getUserInfoList(accounts).associateBy { it.account }.toMutableMap()
    // The set removes duplicate accounts and removeIf drops the ones already found. takeIf skips
    // the network call entirely when every account was cached.
    accounts.toMutableSet().apply { removeIf { users.containsKey(it) } }.takeIf { it.isNotEmpty() }
        ?.apply {
            users.putAll(fetchUserInfo(toList()).await().getOrNull()?.associateBy { it.account }
                .orEmpty())
        }

    users.toMap()
}

suspend fun UserService.zipUser(list: List<RecentContact>): List<ConversationLocal> =
    getUsers(list.map { it.contactId }).let { users ->
        list.map {
            // The user lookup is null when neither cache nor fetch knew the contact, and
            // toConversation receives that null as is.
            it.toConversation(users[it.contactId], ChatRepo.isNeedNotify(it.contactId))
        }
    }

/**
 * Accounts with no profile get an UnknownUser built from the sessionId, so every record keeps a
 * pair and the output matches the input length and order.
 */
suspend fun UserService.zipMsgUser(list: List<MsgIndexRecord>): List<Pair<UserInfo, MsgIndexRecord>> =
    if (list.isEmpty()) emptyList()
    else getUsers(list.map { it.sessionId })
        .let { users -> list.map { (users[it.sessionId] ?: UnknownUser(it.sessionId)) to it } }

fun NIMProvider.Companion.sdkStatusStream(): Flow<Boolean> =
    flow {
        // Emits the lifecycle service once, then follows its main-process init result, so the
        // stream can report false before true.
        emit(NIMClient.getService(SdkLifecycleObserver::class.java))
    }.transformLatest {
        emitAll(it::observeMainProcessInitCompleteResult.asFlow())
    }

fun NIMProvider.Companion.loginStateStream(): Flow<Boolean> =
    sdkStatusStream().filter { it }.transformLatest {
        emitAll(callbackFlow {
            val service = NIMClient.getService(AuthServiceObserver::class.java)
            val observer = Observer<StatusCode> {
                when {
                    // Statuses other than these three cases emit nothing, so collectors keep the
                    // last login value until a decisive status arrives.
                    it.wontAutoLogin() || it.shouldReLogin() -> trySend(false)
                    it == StatusCode.LOGINED -> trySend(true)
                }
            }
            // The second argument registers the observer; passing false in awaitClose removes it
            // when collection is cancelled.
            service.observeOnlineStatus(observer, true)
            awaitClose { service.observeOnlineStatus(observer, false) }
        })
    }

fun NIMProvider.Companion.recentContactAddStream(): Flow<List<RecentContact>> =
    sdkStatusStream().transformLatest {
        // A false status switches to an empty flow, which cancels the old SDK subscription and
        // emits nothing until the SDK is ready again.
        emitAll(if (!it) emptyFlow() else {
            NIMClient.getService(MsgServiceObserve::class.java).recentContactAddStream()
        })
    }

fun NIMProvider.Companion.recentContactDeleteStream(): Flow<RecentContact> =
    sdkStatusStream().transformLatest {
        emitAll(if (!it) emptyFlow() else {
            NIMClient.getService(MsgServiceObserve::class.java).recentContactDeleteStream()
        })
    }

fun MsgServiceObserve.recentContactAddStream(): Flow<List<RecentContact>> =
    ::observeRecentContact.asFlow()

fun MsgServiceObserve.recentContactDeleteStream(): Flow<RecentContact> =
    ::observeRecentContactDeleted.asFlow()

fun NIMProvider.Companion.userInfoChangeStream(): Flow<List<NimUserInfo>> =
    sdkStatusStream().transformLatest {
        emitAll(if (!it) emptyFlow() else {
            NIMClient.getService(UserServiceObserve::class.java).userInfoChangeStream()
        })
    }

fun NIMProvider.Companion.friendChangeStream(): Flow<FriendChangedNotify> =
    sdkStatusStream().transformLatest {
        emitAll(if (!it) emptyFlow() else {
            NIMClient.getService(FriendServiceObserve::class.java)
                .run { ::observeFriendChangedNotify.asFlow() }
        })
    }

fun UserServiceObserve.userInfoChangeStream(): Flow<List<NimUserInfo>> =
    ::observeUserInfoUpdate.asFlow()

fun NIMProvider.Companion.incomingMessage(): Flow<List<IMMessage>> =
    sdkStatusStream().transformLatest {
        emitAll(if (!it) emptyFlow() else {
            NIMClient.getService(MsgServiceObserve::class.java).inComingMessageStream()
        })
    }

fun MsgServiceObserve.inComingMessageStream(): Flow<List<IMMessage>> =
    ::observeReceiveMessage.asFlow()

fun NIMProvider.Companion.deleteMessageStream(): Flow<List<IMMessage>> =
    sdkStatusStream().transformLatest {
        emitAll(if (!it) emptyFlow() else {
            NIMClient.getService(MsgServiceObserve::class.java).run {
                // Single deletions are wrapped in one-element lists so both sources share the List
                // type of the batch stream.
                merge(deleteBatchMessageStream(), deleteMessageStream().map {
                    listOf(it)
                })
            }
        })
    }

fun MsgServiceObserve.deleteMessageStream(): Flow<IMMessage> = ::observeDeleteMsgSelf.asFlow()

fun MsgServiceObserve.deleteBatchMessageStream(): Flow<List<IMMessage>> = ::observeDeleteMsgSelfBatch.asFlow()

/**
 * The receiver is a bound SDK register function taking an observer and a register flag. trySend
 * keeps the SDK callback from suspending; a value is dropped if the channel cannot accept it.
 */
internal fun <T> ((Observer<T>, Boolean) -> Unit).asFlow(): Flow<T> =
    callbackFlow {
        val observer = Observer<T> { trySend(it) }
        invoke(observer, true)
        awaitClose { invoke(observer, false) }
    }
