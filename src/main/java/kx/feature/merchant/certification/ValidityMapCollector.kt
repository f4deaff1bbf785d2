/*
 * Emits one validity boolean per received state, so repeated equal values pass through unchanged.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.FlowCollector

class ValidityMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<MerchantCertificationUiState> {

    override suspend fun emit(value: MerchantCertificationUiState) {
        collector.emit(value.corporate.isValid())
    }
}
