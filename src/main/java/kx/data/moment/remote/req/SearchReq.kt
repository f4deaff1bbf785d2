package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

/**
 * 搜索，分页参数为 pageNo/pageSize
 */
data class SearchReq(
    /**
     * 搜索关键字，可为 null
     */
    @SerializedName("content")
    val content: String?,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
)
