/*
 * Builds the list of actions for a reverse order. The companion factory chooses buyer or seller
 * actions from ReverseOrderActions by order.isBuyer. It passes showNotNecessary through unchanged,
 * so the same flag applies to both sides each time create is called.
 */
package kx.feature.order.action

import kx.model.ReverseOrder

/**
 * 反向订单操作构造器
 */
interface ReverseOrderActionBuilder {
    fun create(order: ReverseOrder): List<ReverseOrderAction>

    companion object {

        operator fun invoke(
            actions: ReverseOrderActions,
            showNotNecessary: Boolean
        ): ReverseOrderActionBuilder {
            return object : ReverseOrderActionBuilder {
                override fun create(order: ReverseOrder): List<ReverseOrderAction> {
                    // 根据订单是否属于买家而判断创建买家还是卖家的操作
                    return if (order.isBuyer) {
                        actions.buyerNormalActions(order, showNotNecessary)
                    } else {
                        actions.sellerNormalActions(order, showNotNecessary)
                    }
                }
            }
        }
    }
}
