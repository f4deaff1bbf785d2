/*
 * Room queries over schedule_moment. Paging and bulk clearing filter on isFinished, so finished
 * and pending moments are listed and wiped separately.
 */
package kx.data.moment.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ScheduleMomentDao {
    @Query("SELECT * FROM schedule_moment WHERE isFinished = :isFinished ORDER BY id DESC")
    fun pagingSource(isFinished: Boolean): PagingSource<Int, ScheduleMomentLocal>

    @Query("DELETE FROM schedule_moment WHERE isFinished = :isFinished")
    suspend fun clearAll(isFinished: Boolean)

    @Query("DELETE FROM schedule_moment WHERE id = :id")
    suspend fun delete(id: Int)

    /**
     * Moves a row into the finished slice, so it drops out of results paged with isFinished false.
     */
    @Query("UPDATE schedule_moment SET isFinished = 1 WHERE id = :id")
    suspend fun setFinished(id: Int)

    /**
     * REPLACE means inserting an id that already exists overwrites the whole row, including
     * isFinished.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(moment: ScheduleMomentLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(moments: List<ScheduleMomentLocal>)
}
