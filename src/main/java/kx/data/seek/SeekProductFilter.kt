/*
 * Holds optional name, category, status and user id criteria, each defaulting to null.
 */
package kx.data.seek

import kx.model.ProductCategory

data class SeekProductFilter(
    val name: String? = null,
    val category: ProductCategory? = null,
    val status: Int? = null,
    val userId: Int? = null,
)
