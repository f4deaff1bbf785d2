/*
 * Names the integer codes for the state of an order's security deposit, covering application,
 * refusal, approval by either party, platform transfer and completion. The annotation class
 * declares no parameters and just hosts these constants in its companion.
 */
package kx.model

/**
 * 押金状态
 */
annotation class OrderSecurityDepositState {
    /**
     * The codes are not ordered by progress. Revocation and return are negative, and SELLER_AGREES
     * is 8 while COMPLETED is 5. Compare states for equality, never by range.
     */
    companion object {

        /**
         * 撤销
         */
        const val REVOKE = -1

        /**
         * 退回中
         */
        const val RETURNING = -2

        /**
         * 可申请状态
         */
        const val CAN_APPLY = 0

        /**
         * 处理中
         */
        const val PROCESSING = 1

        /**
         * 拒绝申请
         */
        const val REJECTED = 2

        /**
         * 双方同意
         */
        const val BOTH_AGREE = 3

        /**
         * 买手同意
         */
        const val BUYER_AGREES = 4

        /**
         * 卖家同意
         */
        const val SELLER_AGREES = 8

        /**
         * 完成
         */
        const val COMPLETED = 5

        /**
         * 平台已完成押金赔付
         */
        const val COMPLETED_PLATFORM = 6

        /**
         * 平台转账中
         */
        const val PROCESSING_PLATFORM = 7

        /**
         * 订单完成
         */
        const val COMPLETED_ORDER = 9
    }
}
