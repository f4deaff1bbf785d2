/*
 * Request body that Gson serializes for a paged, filtered list of moments.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

/**
 * areaCode and type are nullable and may be left unset, while pageNo, pageSize and searchType must
 * always be supplied.
 */
data class MomentFilterReq(
    @SerializedName("areaCode")
    val areaCode: String?,

    @SerializedName("pageNo")
    val pageNo: Int,

    @SerializedName("pageSize")
    val pageSize: Int,

    @SerializedName("searchType")
    val searchType: Int,

    @SerializedName("type")
    val type: Int?,
)
