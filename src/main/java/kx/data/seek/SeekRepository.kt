/*
 * Defines the contract for seek products. It covers creating, editing, repricing, shelving,
 * favoriting and deleting them, each reported as a Result<Unit>. It also offers Paging flows for
 * browsing, own, searched, favorite and recommended listings, and a single-product lookup as
 * either a one-shot value or a LoadState stream. editCache exposes a store for a draft payload
 * alongside these calls.
 */
package kx.data.seek

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.common.Amount
import kx.common.CacheManager
import kx.model.Area
import kx.model.LoadState
import kx.model.SeekProduct
import kx.model.cache.SeekPayloadCache

interface SeekRepository {
  val editCache: CacheManager<SeekPayloadCache>

  suspend fun create(payload: SeekProductPayload): Result<Unit>

  suspend fun delete(id: Int): Result<Unit>

  suspend fun update(
    id: Int,
    payload: SeekProductPayload
  ): Result<Unit>

  suspend fun changePrice(
    id: Int,
    price: Amount
  ): Result<Unit>

  suspend fun changeShelf(
    id: Int,
    isOn: Boolean
  ): Result<Unit>

  fun favoritePager(
    state: Int?,
    pageSize: Int = 20
  ): Flow<PagingData<SeekProduct>>

  suspend fun toggleFavorite(
    id: Int,
    current: Boolean
  ): Result<Unit>

  fun detailStream(id: Int): Flow<LoadState<SeekProduct>>

  suspend fun detail(id: Int): SeekProduct?

  fun productsPager(
    filter: SeekProductFilter = SeekProductFilter(),
    pageSize: Int = 20
  ): Flow<PagingData<SeekProduct>>

  /**
   * This overload differs from the filter version only by parameter type, and onSale has no
   * default, so a call with no arguments resolves to the filter overload.
   */
  fun ownProductsPager(
    onSale: Boolean,
    pageSize: Int = 20
  ): Flow<PagingData<SeekProduct>>

  fun ownProductsPager(
    filter: SeekProductFilter = SeekProductFilter(),
    pageSize: Int = 20
  ): Flow<PagingData<SeekProduct>>

  fun searchProductPager(
    name: String,
    pageSize: Int = 20
  ): Flow<PagingData<SeekProduct>>

  fun recommendProductsPager(pageSize: Int = 20): Flow<PagingData<SeekProduct>>

  suspend fun areaHistory(): List<Area>
}
