/*
 * Gson request body holding comment text for an item, plus a nullable commentId.
 */
package kx.data.information.remote.req

import com.google.gson.annotations.SerializedName

data class CommentReq(
    @SerializedName("infoId") val infoId: Int,
    @SerializedName("commentId") val commentId: Int?,
    @SerializedName("content") val content: String,
)
