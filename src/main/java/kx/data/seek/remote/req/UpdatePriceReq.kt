/*
 * Request body setting a new non-null Amount price for one id.
 */
package kx.data.seek.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount

data class UpdatePriceReq(
    @SerializedName("id") val id: Int,
    @SerializedName("price") val price: Amount,
)
