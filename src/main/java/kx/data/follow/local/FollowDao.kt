/*
 * Room access to the follow table: upserts, lookup and follow-flag updates by userId, and a paging
 * source of followed users.
 */
package kx.data.follow.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FollowDao {
    /**
     * REPLACE overwrites any existing row with the same userId primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(follow: FollowLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(follows: List<FollowLocal>)

    @Query("SELECT * FROM follow WHERE userId = :userId LIMIT 1")
    suspend fun get(userId: Int): FollowLocal?

    @Query(value = "UPDATE follow SET isFollow = 1 WHERE userId= :userId")
    suspend fun follow(userId: Int): Unit?

    @Query(value = "UPDATE follow SET isFollow = 0 WHERE userId= :userId")
    suspend fun cancelFollow(userId: Int): Unit?

    @Query("SELECT COUNT(*) FROM follow")
    suspend fun count(): Int

    @Query("DELETE FROM follow")
    suspend fun clearAll()

    /**
     * Lists only rows with isFollow = 1, newest first, so cancelFollow hides a user here without
     * deleting the row.
     */
    @Query("SELECT * FROM follow WHERE isFollow = 1 ORDER BY createdTime DESC")
    fun pagingSource(): PagingSource<Int, FollowLocal>
}
