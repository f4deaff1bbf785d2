/*
 * Fixed set of two moment tabs, each carrying its own display text.
 */
package kx.feature.moment.items

import kx.common.DisplayText
import kx.common.TextContent

enum class MomentTabs(override val text: TextContent) : DisplayText {
    Recommend(TextContent("推荐")),
    News(TextContent("最新"))
}
