/*
 * Wraps a ProductWithEvaluate in LoadState.Success and sends it through the producer scope's
 * channel, suspending while the channel lacks room.
 */
package kx.data.product

import kotlinx.coroutines.channels.ProducerScope
import kx.model.LoadState
import kx.model.ProductWithEvaluate

internal suspend fun ProducerScope<LoadState<ProductWithEvaluate>>.sendEvaluate(
    value: ProductWithEvaluate
) {
    send(LoadState.Success(value))
}
