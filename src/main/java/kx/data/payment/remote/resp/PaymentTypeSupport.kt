/*
 * One channel entry from supportsType, with its name and whether it is enabled.
 */
package kx.data.payment.remote.resp

import com.google.gson.annotations.SerializedName

data class PaymentTypeSupport(
    @SerializedName("name")
    val name: String,
    @SerializedName("activated")
    val activated: Boolean
)
