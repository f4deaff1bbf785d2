/*
 * Lists the three home tabs, each showing a string resource through DisplayText, and maps a
 * position back to its tab.
 */
package kx.feature.home

import kx.common.DisplayText
import kx.common.TextContent

enum class HomeTab(val textRes: Int) : DisplayText {
    Product(R.string.recommended_source),
    Invest(R.string.product_agent),
    Seek(R.string.supply_of_goods_to_buy);

    companion object {
        /**
         * Maps 0 to Product, 1 to Invest and 2 to Seek; any other index throws
         * IllegalStateException from error.
         */
        operator fun invoke(index: Int): HomeTab {
            return when (index) {
                0 -> Product
                1 -> Invest
                2 -> Seek
                else -> error("")
            }
        }
    }

    override val text = TextContent(textRes)
}
