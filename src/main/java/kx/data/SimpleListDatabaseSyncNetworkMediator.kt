/*
 * Replaces local data with a complete network list on every refresh, converting each element from
 * K to the stored type T with transform before inserting. Append and prepend report end of
 * pagination without any request, so the whole list arrives in a single call. After writing, it
 * invalidates the shared factory so that sources from pagingSource() reload.
 */
package kx.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kx.common.NetworkException
import kx.network.ApiResponse
import kx.network.getResult

/**
 * 只在刷新时从网络加载完整列表，逐项转换后写入本地
 */
@OptIn(ExperimentalPagingApi::class)
abstract class SimpleListDatabaseSyncNetworkMediator<K:Any, T:Any> :
    RemoteMediator<Int, T>(), SupportPagingSource<T> {

    abstract suspend fun loadFormNetwork(): ApiResponse<List<K>>
    abstract suspend fun clearLocal()
    abstract suspend fun insertToLocal(data: List<T>)

    abstract suspend fun transform(value: K): T

    override val pagingSources = InvalidatingPagingSourceFactory { pagingSource() }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        return try {
            if (loadType != LoadType.REFRESH) return MediatorResult.Success(true)
            val networkResult = loadFormNetwork().getResult()
            if (networkResult.isFailure) {
                return MediatorResult.Error(
                    networkResult.exceptionOrNull() ?: NetworkException("Network error")
                )
            }
            // Clearing happens only after a successful response, so a failed request leaves the
            // existing rows in place.
            clearLocal()
            val response = networkResult.getOrNull()
            // A null body is treated as an empty list, which leaves local storage empty after the
            // clear.
            val data = response ?: emptyList()
            insertToLocal(data.map { transform(it) })
            pagingSources.invalidate()
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }
}
