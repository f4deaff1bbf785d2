/*
 * Holds an integer sort value paired with an integer source type.
 */
package kx.data.product.local

data class ProductSort(
    val sort: Int,
    val sourceType: Int,
)
