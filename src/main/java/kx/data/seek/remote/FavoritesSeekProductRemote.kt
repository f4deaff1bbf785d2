/*
 * Describes one seek-product entry as it appears in a user's favorites page. It is the element
 * type that SeekProductApi.favorites reads from JSON with Gson. Each property is bound to a JSON
 * key through SerializedName. A few keys also accept an alternate name, and two properties go
 * through custom type adapters instead of Gson's default mapping.
 */
package kx.data.seek.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter

/**
 * Gson fills these fields reflectively. areaNames, areaCodes and customerAvatar take their value
 * from either the main key or the alternate key (for example areaNameList), and price is read from
 * regularPrice. deliveryPlace is decoded by IntBooleanTypeAdapter and imgStamp by
 * StringListTypeAdapter. Gson builds a data class without calling its Kotlin constructor when it
 * has no no-arg one, so a missing key leaves a non-null type such as name as null and an Int such
 * as quantity as 0.
 */
data class FavoritesSeekProductRemote(
        @SerializedName("id")
        val id: Int,
        @SerializedName("seekId")
        val seekId: Int?,
        @SerializedName(
                value = "areaNames",
                alternate = ["areaNameList"]
        )
        val areaNames: List<String>?,
        @SerializedName(
                value = "areaCodes",
                alternate = ["areaCodeList"]
        )
        val areaCodes: List<String>?,
        @SerializedName("commentQuantity")
        val commentQuantity: Int,
        @SerializedName(
                value = "customerAvatar",
                alternate = ["avatar"]
        )
        val customerAvatar: String?,
        @SerializedName("customerId")
        val customerId: Int,
        @SerializedName("customerName")
        val customerName: String?,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("deliveryPlace")
        val deliveryPlace: Boolean,
        @SerializedName("description")
        val description: String?,
        @JsonAdapter(StringListTypeAdapter::class)
        @SerializedName("imgStamp")
        val imgStamp: List<String>?,
        @SerializedName("introduction")
        val introduction: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("regularPrice")
        val price: Amount?,
        @SerializedName("productSpecific")
        val productSpecific: String?,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("viewQuantity")
        val viewQuantity: Int,

        @SerializedName("logo")
        val logo: String?,
        @SerializedName("merchantId")
        val merchantId: Int?,
        @SerializedName("merchantName")
        val merchantName: String?,
        @SerializedName("isFav")
        val isFav: Int?,

        @SerializedName("status")
        val status: Int,
        @SerializedName("cateCode")
        val cateCode: String?,
        @SerializedName("cateName")
        val cateName: String?,

        @SerializedName("createdDate")
        val createdDate: Date?
)
