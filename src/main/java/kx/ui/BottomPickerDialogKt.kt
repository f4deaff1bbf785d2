/*
 * Suspends a fragment's coroutine until the user picks from a bottom sheet, then resumes with the
 * chosen item, or null on cancel. The overloads turn a selected item or string into an index.
 * pickText wraps strings as DisplayText and maps the chosen wrapper back to its position.
 */
@file:JvmName("BottomPickerDialogKt")

package kx.ui

import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kx.common.DisplayText
import kx.common.PickerScope

suspend fun <T : DisplayText> Fragment.pick(
    scope: PickerScope,
    title: String,
    item: Collection<T>,
    selected: Int? = null
): T? =
    suspendCancellableCoroutine { continuation ->
        val items = item.toList()
        BottomPickerDialog(title, items, selected) {
            // Resumes only while the coroutine is still active, so a callback after cancellation
            // or a second callback does nothing.
            if (continuation.isActive) continuation.resume(it)
        }.show(childFragmentManager, "BottomPickerDialog")
    }

suspend fun <T : DisplayText> Fragment.pick(
    scope: PickerScope,
    title: String,
    item: Collection<T>,
    selected: T?
): T? = pick(
    scope = scope,
    title = title,
    item = item,
    selected = selected?.let { item.indexOf(it) }
)

suspend fun Fragment.pickText(
    scope: PickerScope,
    title: String,
    item: Collection<String>,
    selected: String? = null
): Int? {
    val items = item.map { DisplayText(it) }
    val selectedItem = selected?.let { item.indexOf(it) }
    return pick(
        scope = scope,
        title = title,
        item = items,
        selected = selectedItem
    )?.let {
        // The result is one of the wrapper objects in items, so its index is the position of the
        // chosen string in the original collection.
        items.indexOf(it)
    }
}
