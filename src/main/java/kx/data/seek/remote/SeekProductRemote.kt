/*
 * Holds one product record read through Gson from a JSON payload, where each SerializedName key
 * fills the matching property and two fields go through their own JsonAdapter classes instead of
 * Gson's default conversion.
 */
package kx.data.seek.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter

/**
 * Gson accepts either the main key or its alternate for areaNames, areaCodes and customerAvatar,
 * and when both are present the one read last wins. Gson fills the properties reflectively rather
 * than through this constructor, so non-null types such as name or imgStamp are not checked
 * against the payload, and a missing numeric key leaves the value at zero.
 */
data class SeekProductRemote(
        @SerializedName("id") val id: Int,
        @SerializedName("seekId") val seekId: Int?,
        @SerializedName(value = "areaNames", alternate = ["areaNameList"]) val areaNames: List<String>?,
        @SerializedName(value = "areaCodes", alternate = ["areaCodeList"]) val areaCodes: List<String>?,
        @SerializedName("commentQuantity") val commentQuantity: Int,
        @SerializedName(value = "customerAvatar", alternate = ["avatar"]) val customerAvatar: String?,
        @SerializedName("customerId") val customerId: Int,
        @SerializedName("customerName") val customerName: String?,
        @SerializedName("deliveryPlace") @JsonAdapter(IntBooleanTypeAdapter::class) val deliveryPlace: Boolean,
        @SerializedName("description") val description: String?,
        @SerializedName("imgStamp") @JsonAdapter(StringListTypeAdapter::class) val imgStamp: List<String>,
        @SerializedName("introduction") val introduction: String?,
        @SerializedName("name") val name: String,
        @SerializedName("price") val price: Amount?,
        @SerializedName("productSpecific") val productSpecific: String?,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("viewQuantity") val viewQuantity: Int,
        @SerializedName("logo") val logo: String?,
        @SerializedName("merchantId") val merchantId: Int?,
        @SerializedName("merchantName") val merchantName: String?,
        @SerializedName("isFav") val isFav: Int?,
        @SerializedName("status") val status: Int,
        @SerializedName("cateCode") val cateCode: String?,
        @SerializedName("cateName") val cateName: String?,
        @SerializedName("createdDate") val createdDate: Date?
)
