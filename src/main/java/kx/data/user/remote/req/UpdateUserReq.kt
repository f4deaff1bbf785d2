/*
 * Profile update body whose fields all default to null, so a caller sets only the fields it
 * changes; with Gson's default settings, null fields are left out of the JSON.
 */
package kx.data.user.remote.req

import com.google.gson.annotations.SerializedName

data class UpdateUserReq(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("backgroundImg")
    val backgroundImg: String? = null,
    @SerializedName("categoryIds")
    val categoryIds: String? = null,
    @SerializedName("channels")
    val channels: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("introduction")
    val introduction: String? = null,
    @SerializedName("nickName")
    val nickname: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("qualifiedImgList")
    val qualifiedImgList: List<String>? = null,
    @SerializedName("roleIds")
    val roleIds: String? = null
) {
    companion object {
        /**
         * Builds a phone-change request in which only phone and code are set and every other field
         * stays null.
         */
        fun phone(phone: String, code: String) = UpdateUserReq(phone = phone, code = code)
    }
}
