/*
 * Turns a UserIndexUiState flow into user ids; each collect re-collects the upstream through
 * UserIdFlowCollector3.
 */
package kx.feature.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow3(
    private val flow: Flow<UserIndexUiState>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(UserIdFlowCollector3(collector))
    }
}
