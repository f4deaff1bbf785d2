/*
 * Request body that confirms receipt for an order, identified by orderNo and reverseOrderNo, both
 * nullable.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

data class ReturnConfirmReceiptReq(
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("reverseOrderNo")
    val reverseOrderNo: String?
)
