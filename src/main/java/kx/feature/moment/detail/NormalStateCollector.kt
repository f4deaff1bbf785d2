/*
 * Forwards only Normal states to the wrapped collector and drops every other MomentUiState, so the
 * collector downstream sees just that subtype.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * 普通状态收集器
 */
class NormalStateCollector(
    private val collector: FlowCollector<MomentUiState.Normal>
) : FlowCollector<MomentUiState> {
    override suspend fun emit(value: MomentUiState) {
        if (value is MomentUiState.Normal) {
            collector.emit(value)
        }
    }
}
