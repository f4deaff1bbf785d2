/*
 * Emits the user's id for each state that has a user; states with a null user emit nothing.
 */
package kx.feature.user

import kotlinx.coroutines.flow.FlowCollector

class UserIdFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<UserIndexUiState> {
    override suspend fun emit(value: UserIndexUiState) {
        value.user?.let {
            collector.emit(it.id)
        }
    }
}
