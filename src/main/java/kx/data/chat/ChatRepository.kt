/*
 * Declares the chat data operations the app relies on: unread-count and login-state streams, user
 * lookup and search, recent conversations as a list or a paged flow, per-session notification and
 * pin settings, read marking, and message lookup, deletion and paging. Most calls are suspend
 * functions, while the two streams and the paging methods hand back Flow values for the caller to
 * collect.
 */
package kx.data.chat

import androidx.paging.PagingData

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

import kx.data.chat.local.ChatMessage
import kx.model.ChatType
import kx.model.Conversation

interface ChatRepository {
    fun totalUnreadStream(): Flow<Int>
    fun loginStateStream(): Flow<Boolean>

    suspend fun userInfo(id: String): UserInfo?
    suspend fun updateUser(userInfo: UserInfo, friendInfo: FriendInfo)

    /**
     * Unlike recentChatPaging, this returns one bounded snapshot list, sized by max, with the
     * entries in exclude left out.
     */
    suspend fun recentChat(exclude: List<String>, max: Int): List<Conversation>

    fun recentChatPaging(): Flow<PagingData<Conversation>>
    /**
     * exclude may be null in this overload, while the list form of recentChat requires one.
     */
    fun recentChatPaging(exclude: List<String>?): Flow<PagingData<Conversation>>

    suspend fun searchUser(keyword: String): List<NimUserInfo>
    suspend fun searchUserMessage(userInfo: UserInfo, keyword: String): List<IMMessage>
    suspend fun searchMessage(keyword: String, limit: Int): List<Pair<UserInfo, MsgIndexRecord>>

    suspend fun isNotify(id: String): Boolean
    /**
     * Reports its outcome as a Result, unlike isNotify, which returns the bare flag.
     */
    suspend fun setNotify(id: String, enable: Boolean): Result<Boolean>

    suspend fun isStick(id: String): Boolean
    suspend fun addStick(session: String): Boolean
    suspend fun addStick(conversation: Conversation): Boolean
    suspend fun removeStick(session: String): Boolean
    suspend fun removeStick(conversation: Conversation): Boolean

    suspend fun markRead(sessionId: String, @ChatType sessionType: Int): Boolean
    suspend fun markRead(conversation: Conversation): Boolean
    suspend fun message(uuid: String): IMMessage?
    suspend fun deleteMessage(uuid: String): Boolean
    /**
     * anchor is optional; passing null leaves the paging start to the implementation.
     */
    suspend fun sessionMessagePaging(
        session: String,
        @ChatType messageType: Int,
        anchor: IMMessage?,
    ): Flow<PagingData<ChatMessage>>

    suspend fun delete(conversation: Conversation): Boolean
}
