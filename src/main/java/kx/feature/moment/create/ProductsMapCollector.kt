package kx.feature.moment.create

import kotlinx.coroutines.flow.FlowCollector
import kx.model.MomentProduct

/**
 * A [FlowCollector] that collect product list from [CreateMomentUIState].
 *
 * @param collector the origin [FlowCollector] to collect.
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class ProductsMapCollector<T>(private val collector: FlowCollector<List<MomentProduct>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked at runtime: a value that is not a CreateMomentUIState throws
        // ClassCastException before anything is emitted.
        collector.emit((value as CreateMomentUIState).products)
    }
}
