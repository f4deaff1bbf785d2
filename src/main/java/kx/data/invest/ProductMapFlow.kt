/*
 * Lazily maps stored InvestProductLocal rows to InvestProduct; each collect call subscribes to
 * upstream again through a new ProductMapCollector.
 */
package kx.data.invest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.invest.local.InvestProductLocal
import kx.model.InvestProduct

class ProductMapFlow(
	val upstream: Flow<InvestProductLocal>,
) : Flow<InvestProduct> {
    override suspend fun collect(collector: FlowCollector<InvestProduct>) {
        upstream.collect((ProductMapCollector((collector))))
    }
}
