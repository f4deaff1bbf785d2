/*
 * Gson request body for a shipment against an order or reverse order number, carrying vehicle and
 * driver details, free-text content, images and a shipment type code; each property is written
 * under the JSON key in its SerializedName annotation.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName
import kx.model.ShipmentType

/**
 * Only shipmentType is non-nullable; the transfer list travels under the JSON key goodsImage, not
 * under its property name.
 */
data class ShipmentReq(
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("reverseOrderNo") val reverseOrderNo: String?,
    @SerializedName("carLicense") val carLicense: String?,
    @SerializedName("carNum") val carNum: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("driverPhone") val driverPhone: String?,
    @SerializedName("drivingLicense") val drivingLicense: String?,
    @SerializedName("goodsImage") val transfer: List<String>?,
    @SerializedName("shipmentImage") val shipmentImage: String?,
    @SerializedName("shipmentType") @ShipmentType val shipmentType: Int
)
