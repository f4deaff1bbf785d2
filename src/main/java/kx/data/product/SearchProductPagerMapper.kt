/*
 * Performs the same toProduct conversion as RecommendPagerMapper, as its own non-suspending
 * function object.
 */
package kx.data.product

import kx.data.product.remote.ProductRemote
import kx.model.Product

/**
 * 分页源元素映射为领域层 [Product]。
 */
internal object SearchProductPagerMapper : Function1<ProductRemote, Product> {
    override fun invoke(it: ProductRemote): Product = it.toProduct()
}
