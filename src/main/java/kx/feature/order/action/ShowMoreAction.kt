/*
 * Opens a bottom menu that lists the given actions plus a cancel entry, and runs whichever action
 * the user picks against the order.
 */
package kx.feature.order.action

import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import kx.feature.order.R
import kx.model.Order
import kx.ui.BottomMenuDialog
import kx.ui.viewLifecycleScope

internal class ShowMoreAction(private val fragment: Fragment) : (List<OrderAction>, Order) -> Unit {

    override fun invoke(actions: List<OrderAction>, order: Order) {
        val menus = actions.map { BottomMenuDialog.MenuItem(it.id.id, it.id.title, it.id.isPrimary) }.toMutableList().apply {
            // Cancel carries id -1, which the > 0 check below skips.
            add(BottomMenuDialog.MenuItem(-1, R.string.cancel))
        }
        fragment.viewLifecycleScope.launch {
            // The coroutine runs in the fragment's view lifecycle scope, and a null result ends it
            // without running anything.
            val item = BottomMenuDialog("更多操作", menus).await(fragment) ?: return@launch
            if (item.id > 0) {
                // The first action whose id matches runs, with a null view.
                actions.firstOrNull { it.id.id == item.id }?.action(null, order)
            }
        }
    }
}
