/*
 * Function object given to ApiResponse.map that turns each remote own-product record into the
 * domain OwnProduct.
 */
package kx.data.product

import kx.data.product.remote.OwnProductRemote
import kx.model.OwnProduct

internal object OwnProductRemoteToOwnProduct : (OwnProductRemote) -> OwnProduct {
    override fun invoke(p: OwnProductRemote): OwnProduct = p.toOwnProduct()
}
