/*
 * Schedule tabs, each holding the literal label it displays.
 */
package kx.feature.moment.schedule

import kx.common.DisplayText
import kx.common.TextContent

enum class ScheduleMomentTab(override val text: TextContent) : DisplayText {
  Running(TextContent("在发布")),
  Finished(TextContent("已结束"))
}
