/*
 * Gson model of one comment on an information item as the server returns it, with author details,
 * like and reply counts and, for a reply, the target comment and user. Gson fills each field from
 * the JSON key in its SerializedName, and deletable and isLike are read through
 * IntBooleanTypeAdapter rather than Gson's default boolean handling.
 */
package kx.data.information.remote.resp

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.serialize.IntBooleanTypeAdapter
import java.util.Date

/**
 * createTime is a java.util.Date, so how it parses depends on the date format set on the Gson
 * instance; the reply-target user fields are nullable, while toCommentId is not.
 */
data class InformationCommentRemote(
    @SerializedName("id")
    val id: Int, // 评论id
    @SerializedName("infoId")
    val infoId: Int, // 文章id
    @SerializedName("content")
    val content: String, // 评论内容
    @SerializedName("createTime")
    val createTime: Date, // 创建时间
    @SerializedName("customerAvatar")
    val customerAvatar: String, // 用户头像
    @SerializedName("customerId")
    val customerId: Int, // 用户Id
    @SerializedName("customerName")
    val customerName: String, // 用户名称
    @SerializedName("deletable")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val deletable: Boolean?, // 评论是否可删除
    @SerializedName("groupId")
    val groupId: String, // 所属父评论ID
    @SerializedName("isLike")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val isLike: Boolean?, // 是否点赞过
    @SerializedName("likeQuantity")
    val likeQuantity: Int, // 点赞数量
    @SerializedName("replyQuantity")
    val replyQuantity: Int, // 回复数量
    @SerializedName("toCommentId")
    val toCommentId: Int, // 被回复的评论id
    @SerializedName("toCustomerAvatar")
    val toCustomerAvatar: String?, // 被评论人用户头像
    @SerializedName("toCustomerId")
    val toCustomerId: Int?, // 被评论人用户id
    @SerializedName("toCustomerName")
    val toCustomerName: String? // 被评论人用户名
)
