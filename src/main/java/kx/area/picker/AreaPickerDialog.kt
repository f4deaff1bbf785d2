package kx.area.picker

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kx.common.PickerScope
import kx.model.Area

context(Fragment)
suspend fun PickerScope.pickAreas(showArea: Boolean = true): List<Area> {
    // first() returns the first selection and cancels the flow; awaitClose holds it open until
    // then.
    return callbackFlow {
        val dialog = AreaPickerDialog()
        dialog.onAreaSelectedListener = {
            trySend(it)
        }
        dialog.showArea = showArea
        // Shown with the calling Fragment's childFragmentManager.
        dialog.show(childFragmentManager, "AreaPickerDialog")
        awaitClose {
        }
    }.first()
}
