/*
 * Converts each remote element twice, producing both the product and its store from the same
 * record.
 */
package kx.data.product

import kx.data.product.remote.ProductRemote
import kx.model.MerchantSimple
import kx.model.Product

/**
 * 分页源元素映射为领域层 [Product] 与 [MerchantSimple]。
 */
internal object SimilarPagerMapper : Function1<ProductRemote, Pair<Product, MerchantSimple>> {
    override fun invoke(it: ProductRemote): Pair<Product, MerchantSimple> = it.toProduct() to it.toStore()
}
