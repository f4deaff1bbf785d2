/*
 * Gson request body pairing a list of barcodes with one status value.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

data class UpdateStateReq(
    @SerializedName("barcodes")
    val barcodes: List<String>,
    @SerializedName("status")
    val status: Int
)
