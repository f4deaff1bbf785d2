/*
 * Paged query body for footprint records of one type, given as an int marked with FootPrintType.
 */
package kx.data.user.remote.req

import com.google.gson.annotations.SerializedName
import kx.model.FootPrintType

data class FootPrintReq(
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("type")
    @FootPrintType
    val type: Int
)
