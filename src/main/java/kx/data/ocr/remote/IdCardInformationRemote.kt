/*
 * Gson-mapped ID card recognition result; every field except success is nullable, so absent keys
 * arrive as null and callers must check them.
 */
package kx.data.ocr.remote

import com.google.gson.annotations.SerializedName

data class IdCardInformationRemote(
    @SerializedName("address") val address: String?,
    @SerializedName("birth") val birth: String?,
    @SerializedName("is_fake") val isFake: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("num") val num: String?,
    @SerializedName("sex") val sex: String?,
    @SerializedName("success") val success: Boolean,
)
