/*
 * Turns each upstream UI state into whether its corporate data is valid, by wrapping the
 * downstream collector.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidityFlow(private val upstream: Flow<MerchantCertificationUiState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ValidityMapCollector(collector))
    }
}
