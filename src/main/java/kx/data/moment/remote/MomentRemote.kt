/*
 * Holds one moment record as the server sends it, for Gson to fill from JSON. Each property is
 * bound to its JSON key by @SerializedName, so Kotlin names can differ from the wire names: count
 * becomes viewCount, imgList becomes images and publishStatus becomes autoSend. isLiked and
 * publishStatus are read through IntBooleanTypeAdapter rather than Gson's default boolean
 * handling.
 */
package kx.data.moment.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.model.MerchantCertificationState
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * Gson fills these properties by reflection, so the non-null Kotlin types such as createTime are
 * not checked against the JSON. If a key is absent, that property can still end up unset.
 */
data class MomentRemote(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "address")
    val address: String?,
    @SerializedName(value = "commentCount")
    val commentCount: Int?,
    @SerializedName(value = "content")
    val content: String?,
    @SerializedName(value = "count")
    val viewCount: Int,
    @SerializedName(value = "createTime")
    val createTime: Date,
    @SerializedName(value = "customerAvatar")
    val customerAvatar: String?,
    @SerializedName(value = "customerId")
    val customerId: Int,
    @SerializedName(value = "customerName")
    val customerName: String?,
    @SerializedName(value = "imgList")
    val images: List<String>?,
    @SerializedName(value = "isFav")
    val isFav: Boolean,
    @JsonAdapter(IntBooleanTypeAdapter::class)
    @SerializedName(value = "isLiked")
    val isLiked: Boolean,
    @SerializedName(value = "likeCount")
    val likeCount: Int,
    @SerializedName(value = "merchantId")
    val merchantId: Int?,
    @SerializedName(value = "merchantName")
    val merchantName: String?,
    @SerializedName(value = "productBos")
    val productBos: List<MomentProductRemote>?,
    @SerializedName(value = "publishType")
    val publishType: Int,
    @JsonAdapter(IntBooleanTypeAdapter::class)
    @SerializedName(value = "publishStatus")
    val autoSend: Boolean,
    @SerializedName(value = "times")
    val times: Int?,
    @SerializedName(value = "type")
    val type: Int?,
    @SerializedName(value = "verified")
    @MerchantCertificationState
    val verified: Int?,
)
