/*
 * Streams one stored product by id into a producer channel of load states. Each database row is
 * converted to a SeekProduct and handed to a DetailLatestCollector bound to that channel.
 */
package kx.data.seek

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kx.model.LoadState
import kx.model.SeekProduct

@OptIn(ExperimentalCoroutinesApi::class)
internal class DetailProductCollector(
    private val repository: DefaultSeekRepository,
    private val id: Int,
    private val channel: ProducerScope<LoadState<SeekProduct>>,
) {
    suspend operator fun invoke() {
        // Null rows are dropped. collectLatest cancels handling of an older row when a newer one
        // arrives.
        repository.seekProductDao.detail(id)
            .filterNotNull()
            .map { toSeekProduct(it) }
            .collectLatest(DetailLatestCollector(channel))
    }
}
