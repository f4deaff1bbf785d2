/*
 * Seek product fields that Mapper's toCache turns into a SeekPayloadCache. Only specifications,
 * price and quantity may be null.
 */
package kx.data.seek

import kx.common.Amount
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory

data class SeekProductPayload(
    val name: String,
    val images: List<FileResource>,
    val category: ProductCategory,
    val specifications: String?,
    val price: Amount?,
    val quantity: Int?,
    val areas: List<Area>,
    val syncMoment: Boolean
)
