/*
 * Shows an Area's name on a wheel, and shows any other item or null as an empty string.
 */
package kx.area.picker

import kx.model.Area
import kx.ui.wheel.TextFormatter

internal object AreaTextFormatter : TextFormatter {
  override fun formatText(item: Any?): String {
    return (item as? Area)?.name ?: ""
  }
}
