/*
 * Two listing states, each pairing a display label with the integer status used to request
 * products.
 */
package kx.feature.product.manage

import kx.common.DisplayText
import kx.common.TextContent

enum class ProductType(
    override val text: TextContent,
    val status: Int
) : DisplayText {
    OnSale(TextContent("在售"), status = 0),
    OffShelf(TextContent("下架"), status = 1)
}
