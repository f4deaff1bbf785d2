package kx.data.order.remote.resp

import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.OrderReturnMethod
import kx.model.ReverseOrderState

/**
 * 逆向订单详情
 *
 * @property id 主键
 * @property addressId 地址ID
 * @property buyerReturnAmount 实退金额
 * @property commodityAmount 商品金额
 * @property complainReason 投诉原因
 * @property createdDate 申请时间
 * @property customerId 买家ID
 * @property depositAmount 保证金
 * @property securityDepositAmount 违约金
 * @property merReturnAmount 商家实退金额
 * @property images 图片URI
 * @property merchantId 商家ID
 * @property orderNo 订单编号
 * @property phone 联系电话
 * @property platformId 平台ID
 * @property reason 退货原因
 * @property receiveGoods 商品收货状态
 * @property refuseReason 拒绝原因
 * @property remark 备注
 * @property replyPeo 商家回复人
 * @property replyType 商家回复类型
 * @property returnAmount 申请退款金额
 * @property returnNum 退货商品数量
 * @property returnRemark 退货说明
 * @property returnTypeCode 退货类型编码
 * @property returnTypeDesc 退货类型描述
 * @property returnMethod 退货方式
 * @property reverseOrderNo 逆向订单编号
 * @property status 逆向订单状态
 */
data class ReverseOrderDetail(
  @SerializedName("id") val id: Int,
  @SerializedName("addrId") val addressId: Int,
  @SerializedName("buyerReturnAmount") val buyerReturnAmount: Amount?,
  @SerializedName("commodityMoney") val commodityAmount: Amount?,
  @SerializedName("complainReason") val complainReason: String,
  @SerializedName("createdDate") val createdDate: Date,
  @SerializedName("customerId") val customerId: Int,
  @SerializedName("depositAmount") val depositAmount: Amount?,
  @SerializedName("securityDepositAmount") val securityDepositAmount: Amount?,
  @SerializedName("merReturnAmount") val merReturnAmount: Amount?,
  @SerializedName("imgStamps") val images: List<String>?,
  @SerializedName("logisticsFileBos") val freightImages: List<String>?,
  @SerializedName("logisticsImg") val logisticsImage: String?,
  @SerializedName("merchantId") val merchantId: Int,
  @SerializedName("orderNo") val orderNo: String,
  @SerializedName("phone") val phone: String?,
  @SerializedName("platformId") val platformId: Int?,
  @SerializedName("reason") val reason: String?,
  @SerializedName("receiveGoods") val receiveGoods: Int?,
  @SerializedName("refuseReason") val refuseReason: String?,
  @SerializedName("remark") val remark: String?,
  @SerializedName("replyPeo") val replyPeo: Int,
  @SerializedName("replyType") val replyType: Int,
  @SerializedName("returnAmount") val returnAmount: Amount,
  @SerializedName("returnNum") val returnNum: Int?,
  @SerializedName("returnRemark") val returnRemark: String?,
  @SerializedName("returnTypeCode") val returnTypeCode: Int,
  @SerializedName("returnTypeDesc") val returnTypeDesc: String?,
  @SerializedName("returnWayType") @OrderReturnMethod val returnMethod: Int?,
  @SerializedName("reverseOrderNo") val reverseOrderNo: String,
  @SerializedName("status") @ReverseOrderState val status: Int
)
