/*
 * A stateless singleton that maps a remote product to the domain model and can be passed as a
 * mapping lambda.
 */
package kx.data.invest

import kx.data.invest.remote.InvestProductRemote
import kx.model.InvestProduct

private object ProductPagerMapper : (InvestProductRemote) -> InvestProduct {
    override fun invoke(it: InvestProductRemote): InvestProduct = it.toInvestProduct()
}
