/*
 * Integer codes for the kind of a paying bank field, from 0 for a plain field; the annotation
 * marks values meant to hold one.
 */
package kx.model

@Retention(AnnotationRetention.RUNTIME)
annotation class PayingBankFieldType {
    companion object {
        /**
         * 普通
         */
        const val Normal = 0
        /**
         * 收款人
         */
        const val ReceiveName = 1
        /**
         * 账号
         */
        const val AccountNumber = 2
        /**
         * 金额
         */
        const val Amount = 3
    }
}
