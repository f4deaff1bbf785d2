/*
 * Forwards downstream only the values that, cast to String?, are null or empty, and drops all
 * others.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

class EmptyOnlyCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as String?).isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
