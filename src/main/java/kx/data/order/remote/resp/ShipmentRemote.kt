/*
 * Holds one shipment record for an order, as Gson reads it from a remote response.
 */
package kx.data.order.remote.resp

import com.google.gson.annotations.SerializedName

import kx.model.ShipmentType

/**
 * The JSON key goodsImage fills transfer; the nullable fields accept missing values, while orderNo
 * and transfer are declared non-null.
 */
data class ShipmentRemote(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("carLicense")
    val carLicense: String?,
    @SerializedName("carNum")
    val carNum: String?,
    @SerializedName("driverPhone")
    val driverPhone: String?,
    @SerializedName("drivingLicense")
    val drivingLicense: String?,
    @SerializedName("goodsImage")
    val transfer: List<String>,
    @SerializedName("shipmentImage")
    val shipmentImage: String?,
    @SerializedName("shipmentType")
    @ShipmentType
    val shipmentType: Int,
)
