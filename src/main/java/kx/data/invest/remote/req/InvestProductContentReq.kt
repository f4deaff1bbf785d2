/*
 * Carries the fields of one product entry as a Gson request body, and every field has a default so
 * callers set only what they send.
 */
package kx.data.invest.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount

data class InvestProductContentReq(
    val id: Int?=null,
    @SerializedName("areaCodeList") val areaCodeList: List<String>?=null,
    @SerializedName("areaNameList") val areaNameList: List<String>?=null,
    @SerializedName("cateCode") val cateCode: String?=null,
    @SerializedName("cateName") val cateName: String?=null,
    @SerializedName("deliveryPlace") val deliveryPlace: Int?=null,
    @SerializedName("imgStamp") val imgStamp: String?=null,
    @SerializedName("introduction") val introduction: String?=null,
    @SerializedName("isShareToBiznews") val isShareToBiznews: Int?=null,
    @SerializedName("maxPrice") val maxPrice: Amount?=null,
    @SerializedName("minPrice") val minPrice: Amount?=null,
    @SerializedName("name") val name: String?=null,
    @SerializedName("status") val status: Int?=0
)
