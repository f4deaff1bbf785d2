/*
 * Gson response carrying a merchant customer id, a list of order numbers and a verification code.
 */
package kx.data.order.remote.resp

import com.google.gson.annotations.SerializedName
import kx.model.MerchantCertificationState

/**
 * verified is an Int annotated with MerchantCertificationState, not a Boolean.
 */
data class CreateOrderResp(
    @SerializedName("merchantCustomerId") val merchantCustomerId: Int,
    @SerializedName("orderNos") val orderNos: List<String>,
    @SerializedName("verified") @MerchantCertificationState val verified: Int
)
