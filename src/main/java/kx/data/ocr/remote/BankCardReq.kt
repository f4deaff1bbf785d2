/*
 * Gson request body that pairs an image string with a configure object carrying the card_type
 * flag.
 */
package kx.data.ocr.remote

import com.google.gson.annotations.SerializedName

data class BankCardReq(
    @SerializedName("image") val image: String,
    @SerializedName("configure") val configure: Configure,
) {
    data class Configure(@SerializedName("card_type") val cardType: Boolean)
}
