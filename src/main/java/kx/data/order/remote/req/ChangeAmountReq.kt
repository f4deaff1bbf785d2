/*
 * Request body for changing an order's amounts; Gson sends productAmount under the JSON key
 * "totalAmount", and the deposit fields may be null.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount

data class ChangeAmountReq(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("depositAmount")
    val depositAmount: Amount?,
    @SerializedName("securityDepositAmount")
    val securityDepositAmount: Amount?,
    @SerializedName("securityDepositReturnDays")
    val securityDepositReturnDays: Int?,
    @SerializedName("totalAmount")
    val productAmount: Amount
)
