package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

/**
 * T must be a List; empty lists are never passed downstream.
 */
class NonEmptyListCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T should be a List - use type cast to check emptiness
        if ((value as List<Any?>).isNotEmpty()) {
            collector.emit(value)
        }
    }
}
