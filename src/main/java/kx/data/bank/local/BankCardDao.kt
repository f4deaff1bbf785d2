/*
 * Room access to the stored bank-card rows, used to page them out, bulk-replace them and delete
 * one card or all.
 */
package kx.data.bank.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BankCardDao {
    /**
     * Newest ids come first: rows with ids 3, 7 and 5 page out as 7, 5, 3.
     */
    @Query("SELECT * FROM bankcardlocal ORDER BY id DESC")
    fun pager(): PagingSource<Int, BankCardLocal>

    /**
     * REPLACE makes a card whose id is already stored overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<BankCardLocal>)

    @Query("DELETE FROM bankcardlocal")
    suspend fun clear()

    @Query("DELETE FROM bankcardlocal WHERE id=:id")
    suspend fun delete(id: Int)
}
