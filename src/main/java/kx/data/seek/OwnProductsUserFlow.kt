/*
 * Builds a paged stream of one user's products whose pages come from OwnProductsPageLoader. Every
 * page is forwarded into the caller's collector.
 */
package kx.data.seek

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.pager
import kx.model.SeekProduct
import kx.model.User

public class OwnProductsUserFlow(
    private val pageSize: Int,
    private val filter: SeekProductFilter,
    private val repository: DefaultSeekRepository,
) {
    public suspend fun invoke(collector: FlowCollector<PagingData<SeekProduct>>, user: User) {
        // A new loader is created on each call, binding the user passed to that call.
        val pageLoader = OwnProductsPageLoader(filter, user, repository)
        val pagingFlow = pager(pageSize = pageSize, loader = pageLoader::load)
        collector.emitAll(pagingFlow)
    }
}
