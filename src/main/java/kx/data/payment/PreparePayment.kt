/*
 * Models a prepared payment as a sealed parcelable family; each subclass holds what its pay type
 * needs and fixes the type code.
 */
package kx.data.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import kx.common.Amount
import kx.model.PayType

/**
 * Parcelize stores only subclass constructor properties, so type is restored because each subclass
 * passes a constant.
 */
sealed class PreparePayment(
    open val orderNo: String,
    @PayType
    val type: Int,
) : Parcelable {
    @Parcelize

    data class WechatPay(
        override val orderNo: String,
        val wechatId: String,
        val path: String,
    ) : PreparePayment(orderNo, 1)

    /**
     * Type 2, carrying only a url, like BankCardPay's type 3.
     */
    @Parcelize

    data class AliPay(
        override val orderNo: String,
        val url: String,
    ) : PreparePayment(orderNo, 2)

    @Parcelize

    data class BankCardPay(
        override val orderNo: String,
        val url: String,
    ) : PreparePayment(orderNo, 3)

    /**
     * Type 4 carries receiving account details and the amount instead of a url.
     */
    @Parcelize

    data class LargeAmounts(
        override val orderNo: String,
        val receiveName: String,
        val receiveAccountNo: String,
        val accountName: String,
        val areaInfo: String,
        val amount: Amount,
    ) : PreparePayment(orderNo, 4)
}
