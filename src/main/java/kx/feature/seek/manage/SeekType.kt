/*
 * Names the two list states, on sale and off shelf, with display text.
 */
package kx.feature.seek.manage

import kx.common.DisplayText
import kx.common.TextContent

enum class SeekType(override val text: TextContent) : DisplayText {
    OnSale(TextContent("在求购")),
    OffShelve(TextContent("已下架")),
}
