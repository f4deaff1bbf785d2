/*
 * Wraps a Boolean flow so that only its true values reach the collector, and each false value is
 * dropped.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterTrueFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            if (it) {
                collector.emit(it)
            }
        }
    }
}
