/*
 * Forwards a value downstream only when it equals Boolean true; false and non-Boolean values are
 * dropped.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

class TrueCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == true) collector.emit(value)
    }
}
