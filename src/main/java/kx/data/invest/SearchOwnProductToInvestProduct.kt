/*
 * Mapper object that turns a remote product into InvestProduct for the own-product search loader.
 */
package kx.data.invest

import kx.data.invest.remote.InvestProductRemote
import kx.model.InvestProduct

internal object SearchOwnProductToInvestProduct : (InvestProductRemote) -> InvestProduct {
    override fun invoke(it: InvestProductRemote): InvestProduct = it.toInvestProduct()

}
