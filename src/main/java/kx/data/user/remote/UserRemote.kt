/*
 * Describes a user as decoded by Gson from JSON, using the same keys and adapters as
 * UserInformationRemote for the shared fields. It adds phone and createdTime, and here merchantId
 * is nullable.
 */
package kx.data.user.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.MerchantCertificationState
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter
import java.util.Date

/**
 * Gson fills fields by reflection, so Kotlin non-null types such as avatar and nickname state what
 * the server is expected to send rather than being checked at parse time. createdTime is parsed by
 * whatever Date handling the Gson instance is configured with.
 */
data class UserRemote(
        @SerializedName("customerId") val id: Int,
        @SerializedName("avatar") val avatar: String,
        @SerializedName("backgroundImg") val backgroundImg: String?,
        @SerializedName("categoryIds")
        @JsonAdapter(StringListTypeAdapter::class) val categoryIds: List<String>?,
        @SerializedName("categoryNames")
        @JsonAdapter(StringListTypeAdapter::class) val categoryNames: List<String>?,
        @SerializedName("channels")
        @JsonAdapter(StringListTypeAdapter::class) val channels: List<String>?,
        @SerializedName("createdTime") val createdTime: Date,
        @SerializedName("introduction") val introduction: String?,
        @SerializedName("nickName") val nickname: String,
        @SerializedName("phone") val phone: String?,
        @SerializedName("qualificationSubmitted")
        @JsonAdapter(IntBooleanTypeAdapter::class) val qualificationSubmitted: Boolean?,
        @SerializedName("verified") @MerchantCertificationState val verified: Int,
        @SerializedName("merchantId") val merchantId: Int?)
