/*
 * Wraps a single barcode string as a Gson-serialized request body.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

data class DetailReq(
    @SerializedName("barcode")
    val barcode: String
)
