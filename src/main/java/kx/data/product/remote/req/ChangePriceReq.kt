/*
 * Gson request body pairing a barcode with a price sent under the "regularPrice" key.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

import kx.common.Amount

data class ChangePriceReq(
        @SerializedName("barcode") val barcode: String,
        @SerializedName("regularPrice") val price: Amount
)
