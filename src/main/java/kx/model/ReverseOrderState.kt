/*
 * Reverse order states as Int constants from 0 to 14. IntDef lets lint accept only these listed
 * constants where an Int is annotated with ReverseOrderState.
 */
package kx.model

import androidx.annotation.IntDef

/**
 * 逆向订单状态
 */
@IntDef(
    ReverseOrderState.PROCESSING,
    ReverseOrderState.REFUNDING,
    ReverseOrderState.WAIT_RECEIPT,
    ReverseOrderState.RECEIPT,
    ReverseOrderState.REFUNDED,
    ReverseOrderState.CLOSED,
    ReverseOrderState.REFUSE,
    ReverseOrderState.PLATFORM_PROCESSING,
    ReverseOrderState.BOTH_AGREE,
    ReverseOrderState.BUYER_AGREES,
    ReverseOrderState.MERCHANT_AGREES,
    ReverseOrderState.PLATFORM_APPLY,
    ReverseOrderState.COMPLETE,
    ReverseOrderState.REVOCATION,
    ReverseOrderState.REAPPLY
)
/**
 * The constants live in the companion, so callers write them as ReverseOrderState.REFUNDED, and
 * the IntDef list can name them as compile-time values.
 */
annotation class ReverseOrderState {
    companion object {
        const val PROCESSING = 0//处理中

        const val REFUNDING = 1//待卖家退款
        const val WAIT_RECEIPT = 2//待卖家确认收货

        const val RECEIPT = 3//待买家确认退款
        const val REFUNDED = 4//已退款

        const val CLOSED = 5//已关闭

        const val REFUSE = 6//拒绝
        const val PLATFORM_PROCESSING = 7//平台处理中

        const val BOTH_AGREE = 8 //买卖家都同意退款
        const val BUYER_AGREES = 9//买家同意退款
        const val MERCHANT_AGREES = 10//商户同意退款
        /**平台判定** */
        const val PLATFORM_APPLY = 11//退款申请成功
        const val COMPLETE = 12//平台判定订单完成
        const val REVOCATION = 13//撤销申请
        const val REAPPLY = 14//重新申请
    }
}
