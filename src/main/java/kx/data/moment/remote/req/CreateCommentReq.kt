/*
 * Request body that Gson serializes to post a comment on a moment.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name momentId goes out under the key biznewsId, and the two reply-target fields are
 * nullable, so a comment aimed at no one can leave them null.
 */
data class CreateCommentReq(
    /**
     * 朋友圈id
     */
    @SerializedName("biznewsId")
    val momentId: Int,

    /**
     * 内容
     */
    @SerializedName("content")
    val content: String,

    /**
     * 回复的用户id
     */
    @SerializedName("toCustomerId")
    val toCustomerId: Int?,

    /**
     * 回复评论人名称
     */
    @SerializedName("toCustomerName")
    val toCustomerName: String?,
)
