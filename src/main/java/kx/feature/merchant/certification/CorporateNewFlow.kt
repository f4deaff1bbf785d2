/*
 * Gives a flow of new-corporate states taken from the certification state flow, and starts no work
 * of its own until collected. Each collect runs upstream again through a CorporateNewCollector,
 * which skips states without that part.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CorporateNewFlow(
    private val upstream: Flow<MerchantCertificationUiState>,
) : Flow<BankAccountUiState.Corporate.New> {

    override suspend fun collect(collector: FlowCollector<BankAccountUiState.Corporate.New>) {
        upstream.collect(CorporateNewCollector(collector))
    }
}
