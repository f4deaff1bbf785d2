/*
 * Mapper object that turns a remote product into InvestProduct through toInvestProduct, used by
 * loadRecommendProducts.
 */
package kx.data.invest

import kx.data.invest.remote.InvestProductRemote
import kx.model.InvestProduct

internal object RecommendProductToInvestProduct : (InvestProductRemote) -> InvestProduct {
    override fun invoke(it: InvestProductRemote): InvestProduct = it.toInvestProduct()

}
