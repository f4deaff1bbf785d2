/*
 * Lists integer codes for an order's lifecycle, numbered 3 to 9 from awaiting payment to closed.
 */
package kx.model

annotation class OrderState {
    /**
     * A check such as state >= RECEIVED matches 6, 7 and 8, but also CLOSE (9).
     */
    companion object {
        /**
         * 待支付
         */
        const val WAIT_PAY = 3

        /**
         * 待发货
         */
        const val WAIT_SHIP = 4

        /**
         * 待收货
         */
        const val WAIT_RECEIPT = 5

        /**
         * 已收货
         */
        const val RECEIVED = 6

        /**
         * 评价完成
         */
        const val REVIEW = 7

        /**
         * 已完成
         */
        const val COMPLETED = 8

        /**
         * 订单关闭
         */
        const val CLOSE = 9
    }
}
