package kx.model

/**
 * 退货方式
 */
annotation class OrderReturnMethod {
    /**
     * Plain Int codes: 0 means refund only, 1 means return goods and refund.
     */
    companion object {
        /**
         * 仅退款
         */
        const val OnlyAmount = 0 // 仅退款

        /**
         * 退款退货
         */
        const val All = 1 // 退货退款
    }
}
