/*
 * Request body for one page of withdrawal records, with pageNo, pageSize and an optional
 * searchDate.
 */
package kx.data.funds.remote.req

import com.google.gson.annotations.SerializedName

data class WithdrawRecordReq(
        @SerializedName("pageNo")
        val pageNo: Int,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("searchDate")
        val searchDate: String?
)
