/*
 * Ties each owned-product kind to a display label and one bit flag from MineProductTypes.
 */
package kx.product.picker

import kx.common.DisplayText
import kx.common.TextContent

enum class MineProductTypeEnum(
    override val text: TextContent,
    @MineProductTypes val type: Int
) : DisplayText {
    Product(TextContent("产品出售"), MineProductTypes.Product),
    Invest(TextContent("产品招商"), MineProductTypes.Invest),
    Seek(TextContent("产品求购"), MineProductTypes.Seek);

    companion object {
        /**
         * Keeps entries whose flag bit is set in the mask, so types = 5 yields Product and Seek
         * but not Invest.
         */
        fun filter(@MineProductTypes types: Int): List<MineProductTypeEnum> =
            entries.filter { it.type and types > 0 }
    }
}
