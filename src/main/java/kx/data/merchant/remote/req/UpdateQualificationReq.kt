/*
 * Gson-serialized request body carrying a list of image strings under "qualifiedImgList".
 */
package kx.data.merchant.remote.req

import com.google.gson.annotations.SerializedName

data class UpdateQualificationReq(
    @SerializedName("qualifiedImgList")
    val qualifiedImgList: List<String>
)
