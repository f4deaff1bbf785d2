/*
 * Carries a scored order review with images, anonymity and buyer flags, and a location that may be
 * null.
 */
package kx.data.order

import kx.model.FileResource
import kx.model.LocationData

data class EvaluationPayload(
    val orderNo: String,
    val productBarcode: String,
    val score: Int,
    val description: String,
    val images: List<FileResource>,
    val anonymous: Boolean,
    val isBuyer: Boolean,
    val location: LocationData?
)
