/*
 * Defines integer codes for payment methods, plus an annotation for the properties, parameters and
 * types that hold one. AllType lists all four codes, in its own order, and supportAll checks
 * against it.
 */
package kx.model

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class PayType {
    companion object {
        /**
         * 微信支付
         */
        const val WechatPay = 1

        /**
         * 支付宝支付
         */
        const val AliPay = 2

        /**
         * 银行卡支付
         */
        const val BankCardPay = 3

        /**
         * 大额存款
         */
        const val LargeAmounts = 4

        /**
         * 所有支付方式
         */
        val AllType = listOf(LargeAmounts, BankCardPay, WechatPay, AliPay)
    }
}
