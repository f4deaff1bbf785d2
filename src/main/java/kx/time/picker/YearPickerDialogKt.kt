@file:JvmName("YearPickerDialogKt")

package kx.time.picker

import androidx.fragment.app.Fragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.awaitClose
import kx.common.PickerScope
import kotlin.ranges.IntRange

context(Fragment)
/**
 * Suspends until the user confirms a year, then returns it. Cancelling the sheet throws
 * CancellationException instead, which ends the caller's coroutine quietly.
 */
suspend fun PickerScope.pickYears(
    yearRange: IntRange,
    title: String = "请选择"
): Int = callbackFlow<Int> {
    val dialog = YearPickerDialog(yearRange)
    dialog.onYearSelectedListener = { trySend(it) }
    // Ends the flow without a year, so first() throws CancellationException.
    dialog.onCancelListener = { cancel() }
    dialog.title = title
    dialog.show(childFragmentManager, "YearPickerDialog")
    // Keeps the producer open until first() takes a year and cancels it; a caller cancelled
    // first takes the sheet away with it.
    awaitClose { dialog.dismissAllowingStateLoss() }
}.first()
