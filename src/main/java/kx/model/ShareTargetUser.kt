/*
 * Gson maps the customerId, shopName, logo and verified JSON keys onto these share-target fields.
 */
package kx.model

import com.google.gson.annotations.SerializedName

data class ShareTargetUser(
    @SerializedName("customerId")
    val id: Int,

    @SerializedName("shopName")
    val name: String,

    @SerializedName("logo")
    val avatar: String?,

    @SerializedName("verified")
    @MerchantCertificationState
    val verified: Int,
)
