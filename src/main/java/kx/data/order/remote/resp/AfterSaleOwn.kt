/*
 * Gson response model pairing an order number with its reverse order number and a buyer flag.
 */
package kx.data.order.remote.resp

import com.google.gson.annotations.SerializedName

data class AfterSaleOwn(
    @SerializedName("buyer") val buyer: Boolean,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("reverseOrderNo") val reverseOrderNo: String
)
