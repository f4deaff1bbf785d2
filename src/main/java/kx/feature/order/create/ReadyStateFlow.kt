package kx.feature.order.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each UI state to whether product, address and a positive quantity are set. */
class ReadyStateFlow(private val upstream: Flow<UiState>) : Flow<Boolean> {
    /**
     * One Boolean per upstream state with no deduplication, so two ready states emit true twice.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReadyStateCollector(collector))
    }
}
