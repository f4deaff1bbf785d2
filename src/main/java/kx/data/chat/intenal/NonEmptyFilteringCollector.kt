package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only strings that are neither null nor empty.
 */
class NonEmptyFilteringCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast fails for non-string values; null and empty strings are dropped.
        if (!(value as String?).isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
