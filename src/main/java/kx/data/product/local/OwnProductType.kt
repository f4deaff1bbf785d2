package kx.data.product.local

/**
 * Values of the own_product type column (OwnProductLocal.isTemporary): a temporary (near expiry)
 * product is stored as 1, like the remote expiration flag.
 */
object OwnProductType {
    const val NORMAL = 0
    const val TEMPORARY = 1
}
