/*
 * Gson request body paging one user's moments by pageNo/pageSize; the nullable type field is
 * optional.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

data class UserMomentReq(
    /**
     * 用户，序列化为 customerId
     */
    @SerializedName("customerId")
    val userId: Int,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("type")
    val type: Int?,
)
