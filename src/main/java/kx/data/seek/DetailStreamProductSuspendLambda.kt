package kx.data.seek

import kotlinx.coroutines.channels.ProducerScope
import kx.model.LoadState
import kx.model.SeekProduct

/** Sends each product as a success state for [DefaultSeekRepository.detailStream]. */
internal class DetailStreamProductSuspendLambda(
    private val channel: ProducerScope<LoadState<SeekProduct>>,
) {
    /**
     * Send suspends while the channel is full, so a slow collector holds back the product flow.
     */
    suspend operator fun invoke(product: SeekProduct) {
        channel.send(LoadState.Success(product))
    }
}
