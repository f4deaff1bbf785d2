/*
 * Emits the merchant id for each state with a user and merchant; a null user or merchant emits
 * nothing.
 */
package kx.feature.user

import kotlinx.coroutines.flow.FlowCollector

class MerchantIdFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<UserIndexUiState> {
    override suspend fun emit(value: UserIndexUiState) {
        value.user?.merchant?.let {
            collector.emit(it.id)
        }
    }
}
