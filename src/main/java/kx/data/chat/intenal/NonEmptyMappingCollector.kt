/*
 * Maps each value, cast to String?, to a Boolean: "abc" becomes true, while "" or null becomes
 * false.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyMappingCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(!(value as String?).isNullOrEmpty())
    }
}
