/*
 * Turns a UserIndexUiState flow into merchant ids; each collect re-collects the upstream through
 * MerchantIdFlowCollector2.
 */
package kx.feature.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MerchantIdFlow2(
    private val flow: Flow<UserIndexUiState>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(MerchantIdFlowCollector2(collector))
    }
}
