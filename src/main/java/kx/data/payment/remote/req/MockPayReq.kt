/*
 * Gson body for mockPay, carrying only the order number.
 */
package kx.data.payment.remote.req

import com.google.gson.annotations.SerializedName

data class MockPayReq(
    @SerializedName("orderNo")
    val orderNo: String
)
