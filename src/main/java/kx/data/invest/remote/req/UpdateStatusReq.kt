/*
 * Gson body that applies one status value to every id in the list.
 */
package kx.data.invest.remote.req

import com.google.gson.annotations.SerializedName

data class UpdateStatusReq(
    @SerializedName("ids") val ids: List<Int>,
    @SerializedName("status") val status: Int
)
