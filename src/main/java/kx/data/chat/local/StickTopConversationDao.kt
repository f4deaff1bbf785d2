/*
 * Room DAO that deletes one stick_top_conversation row by id, clears the whole table, or inserts
 * rows in a batch.
 */
package kx.data.chat.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StickTopConversationDao {
    @Query("delete from stick_top_conversation where id = :id")
    suspend fun remove(id: String)

    @Query("delete from stick_top_conversation")
    suspend fun clear()

    /**
     * REPLACE overwrites any existing row with the same id, so inserting an id again refreshes
     * that row instead of failing.
     */
    @Insert(entity = StickTopConversation::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<StickTopConversation>)
}
