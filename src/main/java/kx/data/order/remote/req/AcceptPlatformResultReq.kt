package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

/**
 * 接受平台申请
 */
data class AcceptPlatformResultReq(@SerializedName("isSaler") val isSeller: Boolean, @SerializedName("orderNo") val orderNo: String)
