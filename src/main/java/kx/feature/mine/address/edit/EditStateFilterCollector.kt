/*
 * Forwards only UiState.Edit values from an upstream of any type to the wrapped collector and
 * silently drops all other values.
 */
package kx.feature.mine.address.edit

import kotlinx.coroutines.flow.FlowCollector

class EditStateFilterCollector<T>(
    private val collector: FlowCollector<UiState.Edit>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is UiState.Edit) {
            collector.emit(value)
        }
    }
}
