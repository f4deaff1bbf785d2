/*
 * A reusable function object that converts a remote favorite product into the domain Product via
 * toProduct.
 */
package kx.data.product

import kx.data.product.remote.FavoriteProductRemote
import kx.model.Product

private object FavoriteProductToProduct : (FavoriteProductRemote) -> Product {
    override fun invoke(remote: FavoriteProductRemote): Product {
        return remote.toProduct()
    }
}
