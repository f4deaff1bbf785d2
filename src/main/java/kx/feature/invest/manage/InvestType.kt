/*
 * Two listing states for invest products, each carrying its display label.
 */
package kx.feature.invest.manage

import kx.common.DisplayText
import kx.common.TextContent

enum class InvestType(override val text: TextContent) : DisplayText {
    OnSale(TextContent("在招商")),
    OffShelve(TextContent("已下架")),
}
