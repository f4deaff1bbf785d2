/*
 * Room queries for the conversation list: paging sources for the recent list, plain, with excluded
 * ids or pinned first, plus one-shot reads and in-place updates of unread count, notify flag and
 * display name. Pinned state lives in stick_top_conversation, which findLast, isStick and the
 * pinned-first pager look up by id.
 */
package kx.data.chat.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kx.model.Conversation

@Dao
interface ConversationDao {

    /**
     * Emits again each time the conversation table changes, and counts only rows whose is_notify
     * is 1.
     */
    @Query("select count(unread_count) from conversation where is_notify = 1")
    fun unreadStream(): Flow<Int>


    @Query("select * from conversation order by time desc")
    fun paging(): PagingSource<Int, Conversation>

    @Query("select * from conversation where id not in (:exclude) order by time desc")
    fun pagingExclude(exclude: List<String>): PagingSource<Int, Conversation>

    /**
     * The recent-chat list: pinned conversations first, each marked isStick; it follows the pins too.
     */
    @Query("select conversation.*, stick_top_conversation.id is not null as isStick from conversation left join stick_top_conversation on stick_top_conversation.id = conversation.id order by isStick desc, time desc")
    fun pagingStickFirst(): PagingSource<Int, Conversation>

    /**
     * Reads at most max of the newest conversations outside exclude; is_notify is not among the
     * selected columns.
     */
    @Query("select id,chat_type,message_type,content,name,avatar,time,unread_count from conversation where id not in (:exclude) order by time desc limit :max")
    suspend fun list(exclude: List<String>, max: Int): List<Conversation>

    /**
     * Gives the newest conversation that is not pinned, or null when the table is empty or every
     * row is pinned.
     */
    @Query("select id,chat_type,message_type,content,name,avatar,time,unread_count from conversation where id not in (select id from stick_top_conversation) order by time desc limit 1")
    suspend fun findLast(): Conversation?


    @Insert(entity = ConversationLocal::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun inserts(list: List<ConversationLocal>)

    @Query("delete from conversation where id = :id;")
    suspend fun delete(id: String)

    @Query("update conversation set unread_count = 0 where id = :id;")
    suspend fun clearUnread(id: String)

    @Query("delete from conversation")
    suspend fun clear()

    @Query("update conversation set is_notify = :isNotify where id = :id;")
    suspend fun setNotify(id: String, isNotify: Boolean)

    @Query("update conversation set name = :name ,avatar = :avatar where id = :id;")
    suspend fun updateUser(id: String, name: String, avatar: String)

    /**
     * Works like the overload above but leaves avatar unchanged.
     */
    @Query("update conversation set name = :name  where id = :id;")
    suspend fun updateUser(id: String, name: String)


    @Query("select chat_type from conversation where id = :id;")
    suspend fun findChatType(id: String): Int

    /**
     * The selected 1 maps to true when a pin row exists; with no row the result is null, not
     * false.
     */
    @Query("select 1 from stick_top_conversation where id = :id limit 1;")
    suspend fun isStick(id: String): Boolean?

}
