package kx.feature.mine.address.edit

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the values of an untyped flow to a typed collector, dropping nulls. The element type is
 * erased at run time, so the flow wrapped by FilterIsInstanceFlow must only carry values of that type.
 */
class FilterIsInstanceCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        if (value != null) collector.emit(value as T)
    }
}
