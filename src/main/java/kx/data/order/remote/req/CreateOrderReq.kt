package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.PayType

/**
 * 提交订单的请求参数
 */
data class CreateOrderReq(
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("myAddressId")
    val myAddressId: Int,
    @SerializedName("orderItemBos")
    val orderItems: List<OrderItemRemote>,
    @SerializedName("depositAmount")
    val depositAmount: Amount?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("securityDepositAmount")
    val securityDepositAmount: Amount?,
    @SerializedName("securityDepositReturnDays")
    val securityDepositReturnDays: Int,
    @SerializedName("shippingType")
    val shippingType: Int,
    @SerializedName("payChannel")
    @PayType
    val payType: Int
)
