/*
 * Gson model of one user entry from the follow, recommendation and follower endpoints, with each
 * JSON key bound by SerializedName.
 */
package kx.data.follow.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.model.MerchantCertificationState
import kx.model.serialize.StringListTypeAdapter

/**
 * The three list fields are parsed by StringListTypeAdapter instead of Gson's default list
 * handling. verified is tagged with MerchantCertificationState. Readers must handle null for every
 * field declared nullable.
 */
data class FollowRemote(
    @SerializedName("customerId")
    val customerId: Int,

    @SerializedName("areaCode")
    val areaCode: String?,
    @SerializedName("areaName")
    val areaName: String?,
    @SerializedName("avatar")
    val avatar: String,

    @SerializedName("bothLike")
    val bothLike: Int?,

    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("categoryIds")
    val categoryIds: List<String>?,

    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("categoryNames")
    val categoryNames: List<String>?,

    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("channels")
    val channels: List<String>?,

    @SerializedName("nickName")
    val nickName: String,

    @SerializedName("verified")
    @MerchantCertificationState
    val verified: Int,
    @SerializedName("createdTime")
    val createdTime: Date?,

    )
