/*
 * Request body carrying the full content of one product listing, serialized by Gson. The image
 * list goes through StringListTypeAdapter rather than Gson's default list handling, and price uses
 * the shared Amount type.
 */
package kx.data.seek.remote.req

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.serialize.StringListTypeAdapter

/**
 * Only id, price, productSpecific and quantity are nullable; every other field must be supplied by
 * the caller.
 */
data class SeekProductContentReq(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("areaCodes")
    val areaCodes: List<String>,
    @SerializedName("areaNames")
    val areaNames: List<String>,
    @SerializedName("cateCode")
    val cateCode: String,
    @SerializedName("cateName")
    val cateName: String,
    @SerializedName("deliveryPlace")
    val deliveryPlace: Int,
    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("imgStamp")
    val imgStamp: List<String>,
    @SerializedName("isShareToBiznews")
    val isShareToBiznews: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Amount?,
    @SerializedName("productSpecific")
    val productSpecific: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("status")
    val status: Int
)
