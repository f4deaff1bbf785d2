/*
 * Room queries for the user_address table, with merchant and non-merchant addresses kept apart by
 * the is_merchant flag.
 */
package kx.data.user.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserAddressDao {

    /**
     * Rows whose id is already stored are replaced, so re-inserting a refreshed page overwrites
     * older copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<UserAddressLocal>)

    @Query("update user_address set is_default = 1 where id = :id")
    suspend fun setDefault(id: Int)

    @Query("""
        delete from user_address where is_merchant = :isMerchant
    """)
    suspend fun clear(isMerchant: Boolean)

    @Query("""
        delete from user_address where id = :id
    """)
    suspend fun delete(id: Int)

    /**
     * Defaults sort first because is_default is stored as 1 or 0 and ordered descending; Room
     * reloads the source when the table changes.
     */
    @Query("""
        select * from user_address
        where is_merchant = :isMerchant
        order by is_default desc
    """)
    fun pager(isMerchant: Boolean): PagingSource<Int, UserAddressLocal>

}
