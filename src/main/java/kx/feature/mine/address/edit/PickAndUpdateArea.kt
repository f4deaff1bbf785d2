/*
 * Suspends while the user picks areas through the shared pickers, then stores the result only if
 * it is non-empty.
 */
package kx.feature.mine.address.edit

import kx.area.picker.pickAreas
import kx.common.pickers
import kx.common.toolBox

internal suspend fun EditUserAddressFragment.pickAndUpdateArea() {
    val pickers = toolBox.pickers
    val result = pickers.pickAreas()
    if (result.isNotEmpty()) {
        viewModel.updateArea(result)
    }
}
