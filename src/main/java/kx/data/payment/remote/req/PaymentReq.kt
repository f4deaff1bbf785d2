/*
 * Gson body for prepare, sending the merchant id, an openid and the order number.
 */
package kx.data.payment.remote.req

import com.google.gson.annotations.SerializedName

data class PaymentReq(
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("openid")
    val openid: String,
    @SerializedName("orderNo")
    val orderNo: String
)
