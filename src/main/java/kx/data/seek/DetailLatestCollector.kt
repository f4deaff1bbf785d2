package kx.data.seek

import kotlinx.coroutines.channels.ProducerScope
import kx.model.LoadState
import kx.model.SeekProduct

// Sends each latest product of the detail stream as a success state.
internal class DetailLatestCollector(
    private val channel: ProducerScope<LoadState<SeekProduct>>,
) : suspend (SeekProduct) -> Unit {
    override suspend fun invoke(product: SeekProduct) = channel.send(LoadState.Success(product))
}
