/*
 * Room access to quick replies. Delete only flags rows, so page and count both skip flagged ones.
 */
package kx.data.chat.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuickReplyMessageDao {

    @Query("select * from quick_reply_message where deleted != 1 order by remote desc,id asc")
    fun page(): PagingSource<Int, QuickReplyMessageLocal>

    /**
     * This is not suspend, so Room runs it on the calling thread.
     */
    @Query("select count(*) from quick_reply_message where deleted != 1")
    fun count(): Int

    @Insert(entity = QuickReplyMessageLocal::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<QuickReplyMessageLocal>)

    @Query("update quick_reply_message set deleted = 1 where id in (:ids)")
    suspend fun delete(ids: List<Int>)

    /**
     * Removes every row whose remote is not 1, flagged ones included, while remote rows stay.
     */
    @Query("delete from quick_reply_message where remote != 1")
    suspend fun clear()
}
