/*
 * Caches seek products in Room. Rows are inserted or replaced by primary key, patched field by
 * field, paged per user and status, observed per id, and deleted one at a time, by status or all
 * at once.
 */
package kx.data.seek.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kx.common.Amount

@Dao
interface SeekProductDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(product: SeekProductLocal)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAll(list: List<SeekProductLocal>)

  @Query(
    """
      SELECT * FROM SeekProduct
      WHERE userId = :userId AND status = :status
      ORDER BY favoriteCount DESC
    """
  )
  /**
   * Rows with equal favoriteCount have no defined order, so ties can shuffle between page loads;
   * count uses the same userId and status filter.
   */
  fun userPagingSource(userId: Int, status: Int): PagingSource<Int, SeekProductLocal>

  @Query("SELECT * FROM SeekProduct WHERE id = :id")
  fun detail(id: Int): Flow<SeekProductLocal>

  /**
   * Each UPDATE, and the single-row DELETE, changes nothing and throws nothing when no row matches
   * the id.
   */
  @Query("UPDATE SeekProduct SET status=:status WHERE id = :id")
  suspend fun updateStatus(id: Int, status: Int)

  @Query("UPDATE SeekProduct SET isFavorite = :isFav WHERE id = :id")
  suspend fun updateFav(id: Int, isFav: Boolean)

  @Query("UPDATE SeekProduct SET price = :price WHERE id = :id")
  suspend fun updatePrice(id: Int, price: Amount)

  @Query("SELECT COUNT(*) FROM SeekProduct WHERE userId = :userId AND status = :status")
  suspend fun count(userId: Int, status: Int): Int

  @Query("DELETE FROM SeekProduct WHERE id = :id")
  suspend fun delete(id: Int)

  @Query("DELETE FROM SeekProduct WHERE status = :status")
  suspend fun clearByStatus(status: Int)

  @Query("DELETE FROM SeekProduct")
  suspend fun clearAll()
}
