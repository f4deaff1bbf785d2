/*
 * Turns an upstream MomentUiState flow into one that yields only Normal states by filtering them
 * through NormalStateCollector, and each collection collects upstream again.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 普通状态流过滤器
 */
class NormalStateFlow(
    private val upstream: Flow<MomentUiState>
) : Flow<MomentUiState.Normal> {
    override suspend fun collect(collector: FlowCollector<MomentUiState.Normal>) {
        upstream.collect(NormalStateCollector(collector))
    }
}
