/*
 * Gson model of the prepare response, which toPreparePayment reads to build a payment variant.
 */
package kx.data.payment.remote.resp

import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.PayType

/**
 * Each payType fills only its own nullable fields: prePayTn for AliPay, url for BankCardPay, and
 * miniProgramOrgId with url for WechatPay. LargeAmounts uses the receive, account, area and amount
 * fields.
 */
data class PreparePaymentResp(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("uniqueOrderNo")
    val paymentOrderNo: String?,
    @SerializedName("bankOrderId")
    val bankOrderId: String?,
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("prePayTn")
    val prePayTn: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("receiveName")
    val receiveName: String?, //大额支付需要的接收人
    @SerializedName("receiveAccountNo") //大额支付需要的转账账号
    val receiveAccountNo: String?,
    @SerializedName("accountName")
    val accountName: String?, //大额支付需要的开户行名称
    @SerializedName("areaInfo")
    val areaInfo: String?,
    @SerializedName("amount") //大额支付需要的转账金额
    val amount: Amount?,
    @SerializedName("miniProgramOrgId")
    val miniProgramOrgId: String?,
    @SerializedName("payChannel")
    @PayType
    val payType: Int
)
