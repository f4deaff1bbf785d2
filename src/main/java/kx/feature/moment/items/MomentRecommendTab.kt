/*
 * Pairs a MomentFilter with the display text that labels one recommend tab.
 */
package kx.feature.moment.items

import kx.common.DisplayText
import kx.common.TextContent
import kx.data.moment.MomentFilter

data class MomentRecommendTab(
    val filter: MomentFilter,
    override val text: TextContent
) : DisplayText
