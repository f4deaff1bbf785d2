/*
 * Holds one order as the server returns it for the seller side, filled by Gson from JSON rather
 * than built by hand. Each field is matched to its JSON key by @SerializedName. Four 0/1 flags
 * (isDelayed, isExtended, isReturn, reverse) are turned into Booleans by IntBooleanTypeAdapter.
 * The money fields use Amount, and the time fields use Date. The status fields are plain Int codes
 * marked by annotations such as @OrderState and @ReverseOrderState, so callers read these codes
 * and do not get enums.
 */
package kx.data.order.remote.resp

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.OrderItem
import kx.model.OrderSecurityDepositState
import kx.model.OrderState
import kx.model.ReverseOrderState
import kx.model.ShipmentType
import kx.model.serialize.IntBooleanTypeAdapter

data class SellerOrderRemote(
    @SerializedName("orderNo")
    val orderNo: String,
    //申请主体
    @SerializedName("applicant") val applicant: Int?,
    @SerializedName("deductionAmount") val deductionAmount: Amount?,
    //关联保证金支付总金额
    @SerializedName("depositAmount") val depositAmount: Amount?,
    @SerializedName("depositReturnDays") val depositReturnDays: Int?,
    //是否延迟送达：0：否；1：是
    @SerializedName("isDelayed") @JsonAdapter(IntBooleanTypeAdapter::class) val isDelayed: Boolean,
    //是否延期发货：0：否；1：是
    @SerializedName("isExtended") @JsonAdapter(IntBooleanTypeAdapter::class) val isExtended: Boolean,
    //是否存在售后单：0：否；1：是
    @SerializedName("isReturn") @JsonAdapter(IntBooleanTypeAdapter::class) val isReturn: Boolean,
    //商户主体id
    @SerializedName("merchantCustomerId") val merchantCustomerId: Int,
    @SerializedName("merchantId") val merchantId: Int,
    @SerializedName("merchantLogo") val merchantLogo: String?,
    @SerializedName("merchantName") val merchantName: String?,
    //客户主体id
    @SerializedName("customerId") val customerId: Int,
    @SerializedName("customerLogo") val customerLogo: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerPhone") val customerPhone: String?,
    @SerializedName("customerAddress") val customerAddress: String?,

    //订单商品信息
    @SerializedName("orderItems") val orderItems: List<OrderItem>,
    //订单状态
    @OrderState @SerializedName("orderStatus") val orderStatus: Int,
    //下单时间
    @SerializedName("orderTime") val orderTime: Date,
    //支付时长
    @SerializedName("payHours") val payHours: Int,

    @SerializedName("paymentAmount") val paymentAmount: Amount,
    //支付时间
    @SerializedName("paymentTime") val paymentTime: Date?,
    @SerializedName("refuseReason") val refuseReason: String?,
    @SerializedName("returnAmount") val returnAmount: Amount?,
    //是否红冲：0：否；1：是
    @SerializedName("reverse") @JsonAdapter(IntBooleanTypeAdapter::class) val reverse: Boolean,
    @SerializedName("reverseOrderNo") val reverseOrderNo: String?,
    //红冲单状态
    @ReverseOrderState @SerializedName("reverseStatus") val reverseStatus: Int?,
    //订单保证金状态
    @OrderSecurityDepositState @SerializedName("securityDeposit") val securityDeposit: Int?,
    @SerializedName("securityDepositAmount") val securityDepositAmount: Amount,//实际支付的保证金金额
    //保证金设置的天数
    @SerializedName("securityDepositReturnDays") val securityDepositReturnDays: Int?,
    @SerializedName("shipCloseTime") val shipLastTime: Date?,
    //付款截止时间
    @SerializedName("paymentLastTime") val paymentLastTime: Date?,
    //保证金退还时间
    @SerializedName("securityDepositReturnDate") val securityDepositReturnLastTime: Date?,
    //完成截止时间
    @SerializedName("completeLastTime") val completeLastTime: Date?,
    //物流方式
    @SerializedName("shipmentType") @ShipmentType  val shipmentType: Int,
    // 送货方式
    @SerializedName("shippingType") val shippingType: Int?,
    @SerializedName("totalAmount") val totalAmount: Amount,
    @SerializedName("waitReceiptDays") val waitReceiptDays: Int,
    @SerializedName("waitShipDays") val waitShipDays: Int,
    @SerializedName("waitShipHours") val waitShipHours: Int,
    @SerializedName("payType") val payType: String?,
)
