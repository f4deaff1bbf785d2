/*
 * Request body that Gson serializes to change the like on a moment, with all four fields required
 * and non-null.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

/**
 * isLike is a plain Int rather than a Boolean, so the caller decides its encoding; its comment
 * calls it the moment's current like state.
 */
data class ChangeLikeReq(
    /**
     * 被点赞的朋友圈id
     */
    @SerializedName("biznewsId")
    val biznewsId: Int,

    /**
     * 当前动态被点赞的状态
     */
    @SerializedName("isLike")
    val isLike: Int,

    /**
     * 点赞的用户id
     */
    @SerializedName("toCustomerId")
    val toCustomerId: Int,

    /**
     * 点赞的用户昵称
     */
    @SerializedName("toCustomerName")
    val toCustomerName: String,
)
