/*
 * Confirms with the user, then deletes via the fragment's view model; only a successful delete
 * shows a toast and leaves the screen.
 */
package kx.feature.mine.address.edit

import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.toast

/**
 * 确认删除地址
 */
suspend fun confirmDeleteAddress(menuItem: MenuItem, fragment: EditUserAddressFragment) {
    // Blocks repeat taps until the dialog and the delete have finished.
    menuItem.isEnabled = false
    if (fragment.requireContext().confirmAlert("是否删除？")) {
        val viewModel = fragment.viewModel
        if (viewModel.delete()) {
            fragment.toast("删除成功")
            fragment.findNavController().safePopBackStack()
        }
    }
    menuItem.isEnabled = true
}
