/*
 * Carries six boolean flags decoded by Gson, each bound to its JSON key by @SerializedName, with
 * no custom adapters.
 */
package kx.data.user.remote

import com.google.gson.annotations.SerializedName

data class UserProfileCheckResult(
        @SerializedName("hasCategory") val hasCategory: Boolean,
        @SerializedName("hasChannel") val hasChannel: Boolean,
        @SerializedName("hasDob") val hasDob: Boolean,
        @SerializedName("hasQualifiedImg") val hasQualifiedImg: Boolean,
        @SerializedName("hasRole") val hasRole: Boolean,
        @SerializedName("isNewCustomer") val isNewCustomer: Boolean)
