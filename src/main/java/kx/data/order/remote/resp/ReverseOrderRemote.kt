/*
 * Holds one reverse order, with its return, as Gson parses it from a server response. It keeps the
 * original order's items, amounts, times and customer and merchant details next to the return's
 * own number, status, amounts, details and shipments. Each property reads the JSON key named in
 * its SerializedName annotation. The nested lists are parsed into OrderItem, ReverseOrderDetail
 * and ShipmentRemote values. The class has no behaviour of its own, and its data class form gives
 * value equality, copy and toString over every field.
 */
package kx.data.order.remote.resp

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.OrderItem
import kx.model.OrderReturnAddress
import kx.model.OrderState
import kx.model.ShipmentType
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * isReturn and receiveGoods are read through IntBooleanTypeAdapter instead of Gson's default
 * Boolean handling. returnAddress accepts either the myAddress or the myAddressBo key, and if both
 * appear Gson keeps the last one it reads. Gson sets fields by reflection without checking
 * Kotlin's non-null types, so a key missing from the JSON leaves even a non-null property, such as
 * orderNo or orderItems, null at runtime.
 */
data class ReverseOrderRemote(
    @SerializedName("buyerReturnAmount") val buyerReturnAmount: Amount?,// 钱包退货余额
    @SerializedName("creditStatus") val creditStatus: Int,
    @SerializedName("customerAddress") val customerAddress: String,
    @SerializedName("customerId") val customerId: Int,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("customerPhone") val customerPhone: String,
    @SerializedName("depositAmount") val depositAmount: Amount?,// 预付款总金额
    @JsonAdapter(IntBooleanTypeAdapter::class) @SerializedName("isReturn") val isReturn: Boolean,
    @SerializedName("merDepositAmount") val merDepositAmount: Amount?,// 预付款商均退货金额
    @SerializedName("merReturnAmount") val merReturnAmount: Amount?,// 商均退货余额
    @SerializedName("merchantCustomerId") val merchantCustomerId: Int,
    @SerializedName("merchantId") val merchantId: Int,
    @SerializedName("merchantLogo") val merchantLogo: String?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("merchantPhone") val merchantPhone: String?,
    @SerializedName("orderItems") val orderItems: List<OrderItem>,
    @SerializedName("orderNo") val orderNo: String,
    @OrderState @SerializedName("orderStatus") val orderStatus: Int,
    @SerializedName("orderTime") val orderTime: Date,
    @SerializedName("payType") val payType: String,
    @SerializedName("paymentAmount") val paymentAmount: Amount,
    @SerializedName("paymentTime") val paymentTime: Date,
    @SerializedName("platformId") val platformId: Int?,
    @JsonAdapter(IntBooleanTypeAdapter::class) @SerializedName("receiveGoods") val receiveGoods: Boolean,
    @SerializedName("remark") val remark: String?,
    @SerializedName("returnAmount") val returnAmount: Amount,
    @SerializedName("returnNum") val returnNum: Int?,
    @SerializedName("returnRemark") val returnRemark: String?,
    @SerializedName("reverse") val reverse: Int,
    @SerializedName("reverseOrderDetails") val reverseOrderDetails: List<ReverseOrderDetail>,
    @SerializedName("reverseOrderNo") val reverseOrderNo: String,
    @SerializedName("reverseStatus") val reverseStatus: Int,
    @SerializedName("securityDepositAmount") val securityDepositAmount: Amount?,
    @SerializedName("securityDepositReturnDate") val securityDepositReturnDate: Date?,
    @SerializedName("securityDepositReturnDays") val securityDepositReturnDays: Int?,
    @SerializedName("totalAmount") val totalAmount: Amount,
    @SerializedName("totalNum") val totalNum: Int,
    @SerializedName("shipments") val shipments: List<ShipmentRemote>?,
    @SerializedName(
        value = "myAddress", alternate = ["myAddressBo"]
    ) val returnAddress: OrderReturnAddress?,
    @SerializedName("shipmentType") @ShipmentType val shipmentType: Int?,
    @SerializedName("agreeEndDate") val agreeEndDate: Date?
) {
}
