/*
 * Holds one footprint entry decoded by Gson from the server JSON. It is the item type of the paged
 * footPrint call in UserApi, and each property is bound to its JSON key by SerializedName.
 */
package kx.data.user.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter

/**
 * Gson fills this class by reflection, so a key missing from the JSON can leave a non-null
 * property null at runtime; imgStamp and isFav are read through their named adapters.
 */
data class FootPrintRemote(
    @SerializedName("name")
    val name: String,
    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("imgStamp")
    val imgStamp: List<String>,
    @SerializedName("createdTime")
    val createdTime: Date,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("damaged")
    val damaged: Int,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("expiration")
    val expiration: Int,
    @JsonAdapter(IntBooleanTypeAdapter::class)
    @SerializedName("isFav")
    val isFav: Boolean,
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("regularPrice")
    val regularPrice: Amount?,
    @SerializedName("minPrice")
    val minPrice: Amount?,
    @SerializedName("maxPrice")
    val maxPrice: Amount?,
    @SerializedName("status")
    val status: Int,
)
