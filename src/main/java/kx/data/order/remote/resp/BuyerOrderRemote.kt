/*
 * Holds the buyer-side order record that Gson builds from a remote JSON response, with one
 * constructor property per JSON key. Each key is bound by SerializedName, so Kotlin names can
 * differ from the wire names. The wire names shipCloseTime and securityDepositReturnDate are
 * exposed as shipLastTime and securityDepositReturnLastTime. Renaming either property leaves the
 * JSON key unchanged. The isDelayed, isExtended, isReturn and reverse flags are parsed through
 * IntBooleanTypeAdapter instead of Gson's default Boolean handling. Money fields use Amount and
 * timestamps use Date. Parsing those types depends on how the Gson instance that reads this class
 * is set up.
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

/**
 * Gson instantiates this class without a no-argument constructor, so it bypasses the Kotlin
 * constructor's null checks. The response must therefore supply every key whose type here is
 * non-null, such as orderNo, orderItems, orderTime and totalAmount. The status fields orderStatus,
 * reverseStatus, securityDeposit and shipmentType stay raw Int codes tagged by their annotations.
 * Nothing in this class maps those codes to other types.
 */
data class BuyerOrderRemote(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("applicant") val applicant: Int?, // 申请人
    @SerializedName("customerId") val customerId: Int,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerPhone") val customerPhone: String?,
    @SerializedName("customerAddress") val customerAddress: String?,
    @SerializedName("deductionAmount") val deductionAmount: Amount?,
    @SerializedName("depositAmount") val depositAmount: Amount?, // 押金
    @SerializedName("depositReturnDays") val depositReturnDays: Int?, // 多少天后退押金
    @SerializedName("isDelayed") @JsonAdapter(IntBooleanTypeAdapter::class) val isDelayed: Boolean,
    @SerializedName("isExtended") @JsonAdapter(IntBooleanTypeAdapter::class) val isExtended: Boolean,
    @SerializedName("isReturn") @JsonAdapter(IntBooleanTypeAdapter::class) val isReturn: Boolean,
    @SerializedName("merchantCustomerId") val merchantCustomerId: Int,
    @SerializedName("merchantId") val merchantId: Int,
    @SerializedName("merchantLogo") val merchantLogo: String?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("orderItems") val orderItems: List<OrderItem>,
    @OrderState
    @SerializedName("orderStatus") val orderStatus: Int,
    @SerializedName("orderTime") val orderTime: Date,
    @SerializedName("payHours") val payHours: Int, // 支付时长 (小时)
    @SerializedName("paymentAmount") val paymentAmount: Amount,
    @SerializedName("paymentTime") val paymentTime: Date?,
    @SerializedName("refuseReason") val refuseReason: String?,
    @SerializedName("returnAmount") val returnAmount: Amount?,
    @SerializedName("reverse") @JsonAdapter(IntBooleanTypeAdapter::class) val reverse: Boolean, // 反向订单
    @SerializedName("reverseOrderNo") val reverseOrderNo: String?,
    @ReverseOrderState
    @SerializedName("reverseStatus") val reverseStatus: Int?,
    @OrderSecurityDepositState
    @SerializedName("securityDeposit") val securityDeposit: Int?, // 保证金状态
    @SerializedName("securityDepositAmount") val securityDepositAmount: Amount, // 保证金金额
    @SerializedName("securityDepositReturnDays") val securityDepositReturnDays: Int?, // 多少天后退保证金
    @SerializedName("shipCloseTime") val shipLastTime: Date?, // 最晚发货时间
    @ShipmentType
    @SerializedName("shipmentType") val shipmentType: Int,
    @SerializedName("shippingType") val shippingType: Int?, // 寄送方式
    @SerializedName("paymentLastTime") val paymentLastTime: Date?, // 最晚支付时间
    @SerializedName("securityDepositReturnDate") val securityDepositReturnLastTime: Date?, // 最晚退保证金时间
    @SerializedName("completeLastTime") val completeLastTime: Date?, // 最晚完结时间
    @SerializedName("totalAmount") val totalAmount: Amount, // 总金额
    @SerializedName("waitReceiptDays") val waitReceiptDays: Int, // 多少天后确认收货
    @SerializedName("waitShipDays") val waitShipDays: Int,
    @SerializedName("waitShipHours") val waitShipHours: Int, // 预计发货时间(h)
    @SerializedName("payType") val payType: String?
)
