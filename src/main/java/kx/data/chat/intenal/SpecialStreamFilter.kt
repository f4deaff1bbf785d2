package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the same true-only filter as ServiceStreamFilter, through SpecialStreamFilterCollector.
 */
internal class SpecialStreamFilter(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SpecialStreamFilterCollector(collector))
    }
}
