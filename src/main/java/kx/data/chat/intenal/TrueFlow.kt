/*
 * Filters a Boolean flow down to its true values by collecting the upstream through TrueCollector;
 * false values produce no emission.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 仅当 Boolean 为 true 时发射的 Flow
 */
class TrueFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TrueCollector(collector))
    }
}
