/*
 * Suspending function object that converts each ProductRemote into a domain Product. mapPaging
 * applies it to every paged item.
 */
package kx.data.product

import kx.data.product.remote.ProductRemote
import kx.model.Product

internal object ProductsPagerItemMapper : suspend (ProductRemote) -> Product {
    override suspend fun invoke(remote: ProductRemote): Product {
        return remote.toProduct()
    }
}
