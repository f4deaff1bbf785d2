/*
 * Exposes an upstream MomentUiState flow as Normal states only, through NormalUserStateCollector,
 * and the header observer reads it before removing repeats by user.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 普通状态流过滤器
 */
class NormalUserStateFlow(
    private val upstream: Flow<MomentUiState>
) : Flow<MomentUiState.Normal> {
    override suspend fun collect(collector: FlowCollector<MomentUiState.Normal>) {
        upstream.collect(NormalUserStateCollector(collector))
    }
}
