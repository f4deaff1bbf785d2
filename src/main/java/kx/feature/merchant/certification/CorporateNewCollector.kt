/*
 * Reduces each whole certification state to its corporateNew part before passing it to the wrapped
 * collector.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.FlowCollector

internal class CorporateNewCollector(
    private val collector: FlowCollector<BankAccountUiState.Corporate.New>
) : FlowCollector<MerchantCertificationUiState> {

    override suspend fun emit(value: MerchantCertificationUiState) {
        // A null corporateNew returns early, so that state is dropped without calling downstream.
        collector.emit(value.corporateNew ?: return)
    }
}
