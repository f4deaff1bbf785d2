package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

/**
 * 退款退货中同意退货的接口对象
 * 所需参数：
 * 地址ID，退货单号，退货备注
 */
data class AcceptRefundReturnProductReq(@SerializedName("addrId") val addressId: Int,
                                        @SerializedName("orderNo") val orderNo: String,
                                        @SerializedName("returnRemark") val returnRemark: String)
