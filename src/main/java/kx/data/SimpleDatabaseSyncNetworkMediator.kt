/*
 * Keeps a paged network list in sync with local storage for a Paging RemoteMediator. On refresh it
 * fetches page 1 using the initial load size and clears local data. On append it works out the
 * next page number from a running count of loaded items, and prepend never fetches. After each
 * successful write it invalidates the shared paging-source factory so that sources built by
 * pagingSource() reload from the new local rows.
 */
package kx.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kx.common.NetworkException
import kx.model.Page
import kx.network.ApiResponse
import kx.network.getNextPageIndex
import kx.network.getResult

@OptIn(ExperimentalPagingApi::class)
abstract class SimpleDatabaseSyncNetworkMediator<T:Any> :
    RemoteMediator<Int, T>(), SupportPagingSource<T> {
    /**
     * Estimated number of items loaded so far, set to pageIndex * loadSize after each success.
     * With pageSize 20 and initialLoadSize 40, a refresh sets it to 40, so the next append asks
     * for page 40 / 20 + 1 = 3 with size 20 and then sets it to 60.
     */
    private var loadedSize = 0

    override val pagingSources = InvalidatingPagingSourceFactory { pagingSource() }

    private fun getLoadSize(config: PagingConfig, loadType: LoadType): Int {
        return if (loadType == LoadType.REFRESH) config.initialLoadSize else config.pageSize
    }

    // 从网络加载指定页的数据
    abstract suspend fun loadFormNetwork(index: Int, size: Int): ApiResponse<out Page<T>?>
    abstract suspend fun clearLocal()
    abstract suspend fun insertToLocal(data: List<T>)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        return try {
            val loadSize = getLoadSize(state.config, loadType)
            val pageIndex = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.APPEND -> loadedSize / state.config.pageSize + 1
                LoadType.PREPEND -> return MediatorResult.Success(true)
            }
            val networkResult = loadFormNetwork(pageIndex, loadSize).getResult()
            if (networkResult.isFailure) {
                return MediatorResult.Error(
                    networkResult.exceptionOrNull()
                        ?: NetworkException("Network error")
                )
            }
            // Local data is cleared only after a successful fetch, so a failed refresh keeps the
            // old rows.
            if (loadType == LoadType.REFRESH) clearLocal()
            val response = networkResult.getOrNull()
            val data = response?.records ?: emptyList()
            insertToLocal(data)
            pagingSources.invalidate()
            // A null page body counts as having no next page, which ends pagination.
            val hasNext = response?.let {
                it.getNextPageIndex() != null
            } ?: false
            loadedSize = pageIndex * loadSize
            MediatorResult.Success(endOfPaginationReached = !hasNext)
        } catch (e: Exception) {
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }
}
