/*
 * A row is either an area shown by its name or a header showing its initial in uppercase.
 */
package kx.area.picker

import kx.model.Area

internal sealed class AreaUiItem(val display: String) {

  data class AreaItem(val area: Area) : AreaUiItem(area.name)

  data class IndexItem(val initial: Char) : AreaUiItem(initial.uppercase())
}
