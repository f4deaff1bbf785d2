/*
 * Lists the search categories; each carries its display label as TextContent for DisplayText.
 */
package kx.feature.search

import kx.common.DisplayText
import kx.common.TextContent

@Suppress("UNused")
enum class SearchType(override val text: TextContent) : DisplayText {
    Product(TextContent("货源")),
    Invest(TextContent("招商")),
    Seek(TextContent("求购")),
    Moment(TextContent("圈子")),
    Merchant(TextContent("用户"));
}
