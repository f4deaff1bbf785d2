/*
 * Holds one non-null barcode, serialized by Gson under the key barcode.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

data class FavoriteReq(
    @SerializedName("barcode")
    val barcode: String
)
