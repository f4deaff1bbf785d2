/*
 * Request body applying one status value to every listed seek id.
 */
package kx.data.seek.remote.req

import com.google.gson.annotations.SerializedName

data class UpdateStatusReq(
    @SerializedName("seekIds") val seekIds: List<Int>,
    @SerializedName("status") val status: Int,
)
