/*
 * Holds one user's profile as decoded by Gson from a JSON response, with each property bound to
 * its JSON key by @SerializedName. Three list fields and qualificationSubmitted are read through
 * the type adapter named in their @JsonAdapter, not through Gson's default handling.
 */
package kx.data.user.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.MerchantCertificationState
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter

/**
 * Some properties carry names other than their keys: customerId becomes id, nickName becomes
 * nickname and verified becomes certification. Renaming a property therefore leaves parsing
 * unchanged, but changing a key string does not.
 */
data class UserInformationRemote(

        @SerializedName("avatar") val avatar: String,
        @SerializedName("backgroundImg") val backgroundImg: String?,
        @SerializedName("bothLike") val bothLike: Int,
        @SerializedName("categoryIds")
        @JsonAdapter(StringListTypeAdapter::class) val categoryIds: List<String>?,
        @SerializedName("categoryNames")
        @JsonAdapter(StringListTypeAdapter::class) val categoryNames: List<String>?,
        @SerializedName("channels")
        @JsonAdapter(StringListTypeAdapter::class) val channels: List<String>?,
        @SerializedName("customerId") val id: Int,
        @SerializedName("days") val days: Int,
        @SerializedName("friendNote") val friendNote: String?,
        @SerializedName("introduction") val introduction: String?,
        @SerializedName("merchantId") val merchantId: Int,
        @SerializedName("isFav") val isFav: Boolean,
        @SerializedName("nickName") val nickname: String,
        @SerializedName("verified") @MerchantCertificationState val certification: Int,
        @SerializedName("qualificationSubmitted")
        @JsonAdapter(IntBooleanTypeAdapter::class) val qualificationSubmitted: Boolean?
)
