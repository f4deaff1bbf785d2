/*
 * Carries paging values and an optional customerId for a Gson-mapped product page query.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

/**
 * customerId has no default, so callers must pass it, even as null.
 */
data class PrimeProductReq(
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("customerId")
    val customerId: Int?
)
