/*
 * Lists the user index tabs in declaration order, and each entry supplies its label as a kx.common
 * string resource.
 */
package kx.feature.user

import kx.common.DisplayText
import kx.common.TextContent

enum class UserIndexTab(override val text: TextContent) : DisplayText {
    Moment(TextContent(kx.common.R.string.moment)),
    Product(TextContent(kx.common.R.string.product)),
    Invest(TextContent(kx.common.R.string.invest)),
    Seek(TextContent(kx.common.R.string.seek)),
    Qualification(TextContent(kx.common.R.string.qualification))
}
