/*
 * Paging mediator that fills the Room follow table from FollowApi and serves pages from the DAO's
 * paging source.
 */
package kx.data.follow.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import kx.data.SimpleDatabaseSyncNetworkMediator
import kx.data.follow.FollowType
import kx.data.follow.local.FollowDao
import kx.data.follow.local.FollowLocal
import kx.data.follow.remote.FollowApi
import kx.data.follow.toLocal
import kx.network.map

@OptIn(ExperimentalPagingApi::class)
internal class FollowRemoteMediator(
        private val local: FollowDao,
        private val remote: FollowApi
) : SimpleDatabaseSyncNetworkMediator<FollowLocal>() {

    /**
     * Deletes every row in the follow table, not only followed ones.
     */
    override suspend fun clearLocal() = local.clearAll()

    override fun pagingSource(): PagingSource<Int, FollowLocal> = local.pagingSource()

    /**
     * Passes index and size to follows unchanged and converts the result with
     * toLocal(FollowType.Mine).
     */
    override suspend fun loadFormNetwork(index: Int, size: Int) =
            remote.follows(index, size).map {
                it.toLocal(FollowType.Mine)
            }

    override suspend fun insertToLocal(data: List<FollowLocal>) = local.insertAll(data)
}
