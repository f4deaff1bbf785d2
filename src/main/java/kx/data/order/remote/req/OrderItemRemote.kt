/*
 * Barcode and quantity for one line of a submitted order.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

data class OrderItemRemote(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("quantity")
    val quantity: Int
)
