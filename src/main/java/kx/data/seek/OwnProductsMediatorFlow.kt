/*
 * Builds a paged stream of one user's products through a remote mediator that works with the
 * repository's API and DAO. Every page is forwarded into the caller's collector.
 */
package kx.data.seek

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.mediatorPager
import kx.data.seek.paging.UserSeekRemoteMediator
import kx.model.SeekProduct
import kx.model.User

@OptIn(ExperimentalPagingApi::class)
public class OwnProductsMediatorFlow(
    private val repository: DefaultSeekRepository,
    private val onSale: Boolean,
    private val pageSize: Int,
) {
    public suspend fun invoke(collector: FlowCollector<PagingData<SeekProduct>>, user: User) {
        val remoteMediator = UserSeekRemoteMediator(
            api = repository.seekProductApi,
            dao = repository.seekProductDao,
            userId = user.id,
            orderState = if (onSale) 0 else 1,
        )
        val pagingFlow = mediatorPager(pageSize, remoteMediator = remoteMediator)
        // emitAll suspends until the pager flow completes or the calling coroutine is cancelled.
        collector.emitAll(pagingFlow)
    }
}
