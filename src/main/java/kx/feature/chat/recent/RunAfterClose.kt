package kx.feature.chat.recent

import android.view.View

/**
 * Runs [block] once the row's action menu is closed. The rows show their actions in place, with
 * no swipe state to settle, so the block runs right after the current tap has been handled.
 */
fun View.runAfterClose(block: () -> Unit) {
    post { block() }
}
