/*
 * Converts payment backend responses into domain models: a PreparePayment variant chosen by
 * payType, with failures returned in a Result, and a PaymentTypeFilter of numeric channel codes.
 */
package kx.data.payment.interal

import kx.common.MessageException
import kx.data.payment.PreparePayment
import kx.data.payment.remote.resp.PaymentTypeSupport
import kx.data.payment.remote.resp.PreparePaymentResp
import kx.model.PayType
import kx.model.PaymentTypeFilter

/**
 * runCatching turns every throw, including a NullPointerException from !!, into a failed Result; a
 * payType with no branch also fails.
 */
internal fun PreparePaymentResp.toPreparePayment(orderNo: String): Result<PreparePayment> = runCatching {
    when (payType) {
        PayType.WechatPay -> PreparePayment.WechatPay(
            orderNo = orderNo,
            wechatId = miniProgramOrgId ?: throw MessageException("获取支付信息失败"),
            path = url ?: throw MessageException("获取支付信息失败")
        )

        PayType.AliPay -> PreparePayment.AliPay(
            orderNo = orderNo,
            url = prePayTn ?: throw MessageException("获取支付信息失败")
        )

        PayType.BankCardPay -> PreparePayment.BankCardPay(
            orderNo = orderNo,
            url = url ?: throw MessageException("获取支付信息失败")
        )

        // Only code "00000" succeeds; otherwise the server message, or a fallback, becomes the
        // failure.
        PayType.LargeAmounts -> if (code == "00000") PreparePayment.LargeAmounts(
            orderNo = orderNo,
            receiveName = receiveName!!,
            receiveAccountNo = receiveAccountNo!!,
            accountName = accountName!!,
            areaInfo = areaInfo!!,
            amount = amount!!
        ) else throw MessageException(message ?: "错误")

        else -> throw MessageException("未知支付类型")
    }
}

internal fun List<PaymentTypeSupport>.toPaymentTypeFilter(): PaymentTypeFilter {
    // Inactive entries and unknown names are dropped, while order and duplicates are kept: active
    // WECHAT_PAY then LARGE_AMOUNT_PAY gives [1, 4].
    return filter { it.activated }.mapNotNull {
        when (it.name) {
            "LARGE_AMOUNT_PAY" -> 4
            "WECHAT_PAY" -> 1
            "ALI_PAY" -> 2
            "CARD_PAY" -> 3
            else -> null
        }
    }.run {
        PaymentTypeFilter(this)
    }
}
