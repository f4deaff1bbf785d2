/*
 * Models a shipment as a parcelable type with two variants. Both share an order number and an
 * optional reverse order number; Freight adds driver, vehicle and transfer files, while Logistics
 * adds a single image.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over a Shipment needs only Freight and Logistics branches to be exhaustive.
 */
sealed interface Shipment : Parcelable {
    val orderNo: String
    val reverseOrderNo: String?

    @Parcelize
    data class Freight(
        override val orderNo: String,
        override val reverseOrderNo: String?,
        val driverPhone: String,
        val carNumber: String,
        val driverLicense: FileResource,
        val drivingLicense: FileResource,
        val transfer: List<FileResource>
    ) : Shipment, Parcelable

    @Parcelize
    data class Logistics(
        override val orderNo: String,
        override val reverseOrderNo: String?,
        val image: FileResource
    ) : Shipment, Parcelable
}
