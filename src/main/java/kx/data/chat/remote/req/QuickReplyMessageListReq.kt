/*
 * Gson request body selecting one page of quick-reply messages by number and size.
 */
package kx.data.chat.remote.req

import com.google.gson.annotations.SerializedName

data class QuickReplyMessageListReq(
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int,
)
