/*
 * Wraps a Boolean flow so each collector receives only its true values, filtered through
 * TrueOnlyCollector.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        upstream.collect(TrueOnlyCollector(collector))
    }
}
