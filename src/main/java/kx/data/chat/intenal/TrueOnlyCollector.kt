/*
 * Forwards only values that are true; false is dropped, and any non-Boolean value fails the cast.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
