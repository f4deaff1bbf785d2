/*
 * Gson request body carrying a barcode, an expiry date, two counts and a price; the Kotlin names
 * of the first count and the price differ from their JSON keys.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

import java.util.Date

import kx.common.Amount

data class ChangeToTemporaryReq(
        @SerializedName("barcode") val barcode: String,
        @SerializedName("expiryDate") val expiryDate: Date,
        @SerializedName("expiryDays") val expiryMonth: Int,
        @SerializedName("remainDays") val remainDays: Int,
        @SerializedName("retailPrice") val price: Amount
)
