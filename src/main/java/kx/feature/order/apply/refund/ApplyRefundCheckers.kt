/*
 * Each checker yields a TextContent prompt through letOnTrue when the UiState choice it covers is
 * still unset.
 */
package kx.feature.order.apply.refund

import kx.common.TextContent
import kx.common.letOnTrue

object ApplyRefundCheckers {

    val isReceived: Checker<UiState> = {
        (it.isReceived == null).letOnTrue {
            TextContent("请选择是否收到货物")
        }
    }

    /**
     * Only checked when isReceived is true, so a null or false isReceived never triggers this
     * prompt.
     */
    val returnMethod: Checker<UiState> = {
        (it.isReceived == true && it.returnMethod == null).letOnTrue {
            TextContent("请选择退款方式")
        }
    }

    val reason: Checker<UiState> = {
        (it.reason == null).letOnTrue {
            TextContent("请选择退款原因")
        }
    }
}
