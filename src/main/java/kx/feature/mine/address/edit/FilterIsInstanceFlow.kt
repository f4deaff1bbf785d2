/*
 * Exposes an untyped flow as Flow<T>, handing each collection to a FilterIsInstanceCollector
 * wrapped around the downstream collector.
 */
package kx.feature.mine.address.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow<T>(private val flow: Flow<Any?>) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(FilterIsInstanceCollector(collector))
    }
}
