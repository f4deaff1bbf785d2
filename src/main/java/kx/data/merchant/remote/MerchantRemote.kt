/*
 * Holds a merchant record as Gson parses it from the server's JSON, with each key bound by
 * SerializedName. toMerchant turns it into the domain Merchant and fills in defaults for absent
 * values.
 */
package kx.data.merchant.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.Merchant
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter

/**
 * The JSON key cateNames fills business. channels and isMyFavor are read through the custom
 * adapters named on them rather than through Gson's default handling.
 */
data class MerchantRemote(
        @SerializedName("id")
        val id: Int,
        @SerializedName("accruingAmounts")
        val accruingAmounts: Amount?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("cateNames")
        val business: List<String>?,
        @SerializedName("channels")
        @JsonAdapter(StringListTypeAdapter::class)
        val channels: List<String>?,
        @SerializedName("customerId")
        val customerId: Int,
        @SerializedName("investNum")
        val investNum: Int,
        @SerializedName("isMyFavor")
        @JsonAdapter(IntBooleanTypeAdapter::class)
        val isMyFavor: Boolean,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("productNum")
        val productNum: Int,
        @SerializedName("shopName")
        val shopName: String?,
        @SerializedName("status")
        val status: Int,
        @SerializedName("verified")
        val verified: Int
) {
    /**
     * Null strings become "" and null lists become emptyList(), so Merchant gets no nulls in those
     * places; accruingAmounts passes through unchanged and may still be null. The arguments are
     * positional, so their order must follow the Merchant constructor.
     */
    fun toMerchant() = Merchant(id, accruingAmounts, address ?: "", business ?: emptyList(), channels
            ?: emptyList(), customerId, investNum, isMyFavor, logo ?: "", name, productNum, shopName
            ?: "", status, verified)
}
