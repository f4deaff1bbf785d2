/*
 * Shows the more-actions bottom menu after an auth check, and opens the report screen by deep link
 * when an item is picked.
 */
package kx.feature.moment.detail

import androidx.navigation.fragment.findNavController

import kx.auth.bansLoader
import kx.auth.check
import kx.feature.moment.R
import kx.ui.BottomMenuDialog
import kx.ui.navigateDeepLink

internal suspend fun MomentFragment.showMoreMenu() {
    val loaded = lazy(AuthHandlerLoader(this)).value.check(true, false, false, bansLoader())
    // If the check fails, the function returns here and the menu never opens.
    if (!loaded) {
        return
    }

    val menuItem = BottomMenuDialog.MenuItem(1, R.string.inform_on)

    val items = listOf(menuItem)

    val selected = BottomMenuDialog("更多操作", items).await(this)
    // Any non-null selection navigates, and the item id is not checked because the list holds one
    // item.
    if (selected != null) {
        findNavController().navigateDeepLink("app://kx.inform.on")
    }
}
