/*
 * Gson request body asking for one page of comments on an information item.
 */
package kx.data.information.remote.req

import com.google.gson.annotations.SerializedName

data class CommentListReq(
    @SerializedName("infoId") val infoId: Int,
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int,
)
