/*
 * Holds the detail payload of one information item as Gson reads it from JSON, with each property
 * filled from the key named in its annotation. Comments arrive wrapped in a Page of
 * InformationCommentRemote, and related items arrive as a list of InformationSimpleRemote.
 */
package kx.data.information.remote.resp

import com.google.gson.annotations.SerializedName
import kx.model.Page

/**
 * Property names can differ from the JSON keys, so browseQuantity lands in views. createdTime
 * stays a raw string here, unlike the Date in InformationSimpleRemote.
 */
data class InformationRemote(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("browseQuantity")
        val views: Int,
        @SerializedName("commentBoList")
        val commentBoList: Page<InformationCommentRemote>,
        @SerializedName("commentQuantity")
        val commentQuantity: Int,
        @SerializedName("content")
        val content: InformationContentRemote,
        @SerializedName("createdTime")
        val createdTime: String,
        @SerializedName("createdBy")
        val createdBy: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("isMyFavorite")
        val isMyFavorite: Boolean,
        @SerializedName("recommends")
        val recommends: List<InformationSimpleRemote>,
        @SerializedName("title")
        val title: String,
        @SerializedName("typeName")
        val typeName: String,
        @SerializedName("shareUrl")
        val shareUrl: String
)
