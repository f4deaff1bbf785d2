/*
 * Request body for one page of bills, written to JSON by Gson.
 */
package kx.data.funds.remote.req

import com.google.gson.annotations.SerializedName
import kx.model.BillsType

/**
 * filter goes out under the key "searchEnum"; searchDate, filter and type are nullable, so any of
 * them may be left unset.
 */
data class BillsPageReq(
        @SerializedName("pageNo")
        val pageNo: Int,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("searchDate")
        val searchDate: String?,
        @SerializedName("searchEnum")
        val filter: BillsType?,
        @SerializedName("type")
        val type: Int?
)
