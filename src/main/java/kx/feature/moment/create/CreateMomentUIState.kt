/*
 * Holds the create-moment screen's state as one immutable value. A fresh instance is a
 * product-sale moment with empty content, no images or products, auto-send off with autoSendDay
 * 30, and no location.
 */
package kx.feature.moment.create

import kx.model.FileResource
import kx.model.LocationData
import kx.model.MomentProduct
import kx.model.MomentType

data class CreateMomentUIState(
    val type: MomentType = MomentType.PRODUCT_SALE,
    val content: String = "",
    val images: List<FileResource> = emptyList(),
    val products: List<MomentProduct> = emptyList(),
    val autoSend: Boolean = false,
    val autoSendDay: Int = 30,
    val location: Boolean = false,
    val locationResult: LocationData? = null
)
