/*
 * Room queries over chat_message. Every query except delete by uuid is scoped to one session;
 * chats feeds paging, while first and last each return a single uuid.
 */
package kx.data.chat.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChatMessageDao {

    /**
     * Both first and last sort rows with remote_read false ahead of true before they sort by time,
     * and they return null for a session with no messages.
     */
    @Query("select uuid from chat_message where session_id = :session order by remote_read,time asc limit 1")
    suspend fun first(session: String): String?

    @Query("select uuid from chat_message where session_id = :session order by remote_read,time desc limit 1")
    suspend fun last(session: String): String?

    @Query(
        "select * from chat_message where session_id = :session"
                + " order by remote_read desc,time desc"
    )
    fun chats(session: String): PagingSource<Int, ChatMessage>

    /**
     * A message whose uuid is already stored is skipped, so inserting it again never refreshes its
     * status or read flags.
     */
    @Insert(entity = ChatMessage::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<ChatMessage>)

    @Query("delete from chat_message where uuid in (:ids)")
    suspend fun delete(ids: List<String>)

    @Query("delete from chat_message where session_id = :session")
    suspend fun clear(session: String)

}
